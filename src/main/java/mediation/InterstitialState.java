/*
 * The lifecycle of one mediated interstitial attempt, from request to teardown.
 */
package mediation;

public enum InterstitialState {
    LOADING,
    LOADING_TIMEOUT,
    LOADED,
    OPENING,
    OPENED,
    DESTROYED
}
