package app.camera3

/** The Amazon stores a product search can go to, by domain suffix. */
enum class AmazonDomain(private val suffix: String) {
    COM(".com"),
    UK(".co.uk"),
    DE(".de"),
    JP(".co.jp");

    fun suffix(): String = suffix

    fun path(): String = suffix

    companion object {
        val domains = entries
        val DEFAULT = COM
    }
}
