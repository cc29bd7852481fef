package q5

/** The outlined string concatenation: D(a, b) is b followed by a. */
object p_2 {
    @JvmStatic
    fun D(a: String, b: String): String = b + a
}
