// Other names StyledViewFactory.kt uses for classes of this package.
package app.core

typealias LabelView = TextLabel
typealias AppBase = AppContext
