package t6

/** Kotlin's Ref.ObjectRef under its renamed name; its `a` is the ref's element (see l7). */
typealias g_2<T> = kotlin.jvm.internal.Ref.ObjectRef<T>
