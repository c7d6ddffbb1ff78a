package app.codec

object ContactParser {
    fun joinCoordinates(latitude: String, longitude: String): String = "$latitude,$longitude"
}
