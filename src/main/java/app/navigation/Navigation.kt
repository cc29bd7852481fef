// The names StyledViewFactory.kt uses for AndroidX Navigation's classes.
package app.navigation

typealias NavEntry = androidx.navigation.NavBackStackEntry
typealias NavHost = androidx.navigation.NavDestination
typealias NavStore = androidx.navigation.NavViewModelStoreProvider
typealias NavViewModel = androidx.navigation.NavViewModelStoreProvider
typealias NavArgType = androidx.navigation.NavType<*>
typealias NavArgDefault = androidx.navigation.NavType<*>
typealias NavigatorName = androidx.navigation.Navigator.Name
