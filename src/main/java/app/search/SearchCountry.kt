package app.search

import app.res2.StringIds

/**
 * The country that product searches go to, with its name's string resource. Only the United States
 * is known.
 */
enum class SearchCountry(val code: Int) {
    US(StringIds.setting_amazon_geo_us);

    companion object {
        fun current(): SearchCountry = US
    }
}
