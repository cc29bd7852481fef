package app.ads;

/**
 * The app-alert service of the SDK (AppContext.dialogFactory). It is registered under the name
 * "AppAlertService" in AlertRegistry.providers when a web alert is about to show; an alert
 * dialog reports its result only while its provider is still registered there.
 */
public final class AlertProvider {
}
