/*
 * Lists the ad networks a config can name and maps the wire numbers 0 to 6 back to them; any other
 * number yields null.
 */
package app.mediation;

public enum AdNetwork
{
  UNKNOWN,
  APPBRAIN,
  ADMOB,
  FACEBOOK,
  CHARTBOOST,
  INMOBI,
  MOPUB;

  public static AdNetwork forNumber(int number)
  {
    switch (number)
    {
    default:
      return null;
    case 6:
      return MOPUB;
    case 5:
      return INMOBI;
    case 4:
      return CHARTBOOST;
    case 3:
      return FACEBOOK;
    case 2:
      return ADMOB;
    case 1:
      return APPBRAIN;
    case 0:
      return UNKNOWN;
    }
  }
}
