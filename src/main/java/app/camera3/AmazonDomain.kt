package app.camera3

/**
 * An Amazon storefront: [suffix] is its top-level domain, [path] what follows "www.amazon" in its
 * address.
 */
enum class AmazonDomain(private val suffix: String, private val path: String) {
    COM(".com", ".com"),
    UK(".co.uk", ".co.uk"),
    DE(".de", ".de"),
    FR(".fr", ".fr"),
    JP(".co.jp", ".co.jp"),
    IN(".in", ".in");

    fun suffix(): String = suffix

    fun path(): String = path

    companion object {
        val DEFAULT = COM
        val domains: List<AmazonDomain> = entries
    }
}
