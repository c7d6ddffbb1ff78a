package fp

// Latitude and longitude of "lat,lng" text, as a geo code writes them.
fun String.G(): String = substringBefore(",").trim()

fun String.H(): String = substringAfter(",").substringBefore("?").trim()
