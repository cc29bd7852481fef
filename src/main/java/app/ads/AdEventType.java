/*
 * Kinds of ad lifecycle events: creation, failed creation, dismissal and click.
 */
package app.ads;

public enum AdEventType {
   CREATED,
   CREATION_FAILED,
   DISMISSED,
   AD_CLICKED;
}
