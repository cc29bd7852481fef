package app.download

/** The connection and navigation settings of the app's main activity. */
interface AppConfig {
    /**
     * Both timeouts are in milliseconds; being var, they can change after creation.
     */
    var connectTimeoutMillis: Int
    var readTimeoutMillis: Int
    var navigationItemsCount: Int
}
