/*
 * Turns decoded code contents and plain text into Android actions. Each function is a Context
 * extension, and most of them build an Intent for a contact, calendar event, dial, message, mail,
 * map, web or store search, or share, then start it and catch failures with a log line or a toast
 * from showToast. Wi-Fi joining branches by SDK level into either a network suggestion or a legacy
 * WifiConfiguration. processImageUris opens the chosen image twice and hands both streams to
 * BitmapBarcodeScanner on the IO dispatcher. The remaining helpers do a zip range lookup, load a
 * saved bitmap, copy to the clipboard and convert dp to pixels.
 */
package app.ads

import android.app.SearchManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity

import app.activity.prepareForImageScan
import app.camera3.AmazonDomain
import remoteconfig.RemoteConfigRepository
import app.res2.ArrayRes
import app.res2.StringIds
import app.sessions.datastore.AppPreferences
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainEvent
import com.elnetra.featuremain.ui.MainViewModel

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scans the OriginProduct string array for the first entry of the form "start,end,label" whose
 * inclusive range holds zipCode as an integer, and returns that label; for example, with the entry
 * "100,199,North", the input "150" gives "North". A zipCode that is not an integer, no matching
 * entry, or a matching entry with no third field all give "Unknown".
 */
@Suppress("SameParameterValue")

internal fun Context.resolveRangeLabel(zipCode: String): String {
    val zipCodeRanges = resources.getStringArray(ArrayRes.OriginProduct)

    for (range in zipCodeRanges.indices) {
        val zip = zipCodeRanges.getOrNull(range)

        // dropLastWhile removes trailing empty fields: "1,5," splits into "1", "5" and "", then
        // becomes "1" and "5", so a match on it falls back to "Unknown".
        val rangeValues = zip?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        // A missing or non-numeric bound becomes 0 for the start and 1 for the end, so an entry
        // whose bounds both fail to parse matches only 0 and 1.
        val start = rangeValues?.getOrNull(0)?.toIntOrNull() ?: 0
        val end = rangeValues?.getOrNull(1)?.toIntOrNull() ?: 1
        val zipRange = start..end
        val number = zipCode.toIntOrNull()
        if (number != null && number in zipRange) return rangeValues?.getOrNull(2) ?: "Unknown"
    }
    return "Unknown"
}

 /**
  * Uses the suggestion API on Android 10 (Q) and later, and the deprecated WifiConfiguration path
  * below it; any exception from either path is shown as a toast with its message and logged.
  */
 fun Context.connectToWifi(code: ItemCode.WifiCode) {
    try {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectToWifiApi29Plus(code)
        } else {
            connectToWifiLegacy(code)
        }
    } catch (e: Exception) {
        showToast("Error: ${e.message}")
        Log.e("WiFiConnect", "Error connecting to WiFi", e)
    }
}

/**
 * Suggests the network to the system instead of joining it directly. Only encryptionType 2 gets a
 * passphrase, so any other type is suggested as an open network. Wi-Fi settings open whatever the
 * suggestion status is, so the user can pick the network.
 */
@RequiresApi(Build.VERSION_CODES.Q)
fun Context.connectToWifiApi29Plus(code: ItemCode.WifiCode) {
    // Extract SSID and password from the WiFi code
    val ssid = code.SSID
    val password = code.password

    // Create the WiFi network suggestion
    val builder = WifiNetworkSuggestion.Builder()
        .setSsid(ssid)
    if (code.encryptionType == 2) builder.setWpa2Passphrase(password) // For WPA2 networks
    val suggestion = builder.build()

    val suggestionsList = listOf(suggestion)
    val wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager

    // Add the suggestion to the system
    val status: Int = wifiManager.addNetworkSuggestions(suggestionsList)
    // The post-connection receiver, built with this context and the code, is registered only when
    // the suggestion was accepted; on failure only the toast and the log follow.
    if (status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
        showToast("WiFi suggested successfully")
        Log.d("WiFiConnect", "WiFi suggested: $ssid")

        val intentFilter = IntentFilter(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION)
        val broadcastReceiver = com.elnetra.featuremain.ext.WifiConnectReceiver(this, code)

        registerReceiver(broadcastReceiver, intentFilter)
    } else {
        showToast("Failed to suggest WiFi")
        Log.e("WiFiConnect", "Failed to suggest network")
    }

    // Open WiFi settings for user to select the suggested network
    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
    startActivity(intent)
}

/**
 * Joins the network directly by adding a WifiConfiguration, for releases before Android 10; the
 * Wi-Fi manager comes from applicationContext.
 */
@Suppress("DEPRECATION")
fun Context.connectToWifiLegacy(code: ItemCode.WifiCode) {
    // For API 28 and below
    val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    // Enable WiFi if it's disabled
    if (!wifiManager.isWifiEnabled) {
        wifiManager.isWifiEnabled = true
    }

    // Extract info from the QR code
    val ssid = code.SSID
    val password = code.password

    // Create a new WiFi configuration
    val wifiConfig = WifiConfiguration().apply {
        // WifiConfiguration expects the SSID and ASCII keys wrapped in double quotes, so an SSID
        // of Home is stored as "Home" with the quotes.
        SSID = "\"$ssid\""
        when (code.encryptionType) {
            // Puts the password in WEP key slot 0, transmits with that slot, and sets no WPA key
            // management.
            1 -> { // WEP
                wepKeys[0] = "\"$password\""
                wepTxKeyIndex = 0
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
            }

            2 -> { // WPA/WPA2
                preSharedKey = "\"$password\""
            }

            else -> { // Open network
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }
        }
    }

    // Add the network and connect
    val netId = wifiManager.addNetwork(wifiConfig)
    // addNetwork returns -1 when the configuration is rejected; returning here skips the
    // disconnect, so the current connection is kept.
    if (netId == -1) {
        showToast("Failed to add WiFi network")
        Log.e("WiFiConnect", "Failed to add network $ssid")
        return
    }

    // Disconnect from the current network (if any)
    wifiManager.disconnect()

    // Enable the new network and connect to it
    wifiManager.enableNetwork(netId, true)
    // enableNetwork with true disables the other configured networks, so this reconnect goes to
    // the new one.
    wifiManager.reconnect()

    showToast("Connecting to $ssid")
    Log.d("WiFiConnect", "Connecting to WiFi: $ssid")

    // Open WiFi settings for user to see the connection status
    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
    startActivity(intent)
}

/**
 * Reads a fixed file from the app's private files directory through openFileInput and decodes it
 * into the bitmap passed to block.
 */
fun Context.loadSavedQrBitmap(block: (Bitmap) -> Unit) {
    val fileName = "qr_scan_create_code.png"
    try {
        // A missing or unreadable file is printed and block is never called; block runs after the
        // stream is closed.
        val fis = openFileInput(fileName)
        val bitmap = fis.use { BitmapFactory.decodeStream(it) }
        block.invoke(bitmap)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens the contacts insert screen prefilled with each non-null argument; null arguments leave
 * their field out. Any failure, such as no app handling the intent, is only logged.
 */
fun Context.addContact(phone: String? = null,
                       name: String? = null,
                       email: String? = null,
                       notes: String? = null,
                       company: String? = null,
                       postal: String? = null,
                       job_title: String? = null,
                       website: String? = null)
{
   try {
       val intent = Intent(Intent.ACTION_INSERT)
       intent.setType(ContactsContract.Contacts.CONTENT_TYPE)
       if (name != null) intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
       if (phone != null)  intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone)
       if (email != null)  intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email)
       if (notes != null)  intent.putExtra(ContactsContract.Intents.Insert.NOTES, notes)
       if (company != null)  intent.putExtra(ContactsContract.Intents.Insert.COMPANY, company)
       if (postal != null)  intent.putExtra(ContactsContract.Intents.Insert.POSTAL, postal)
       if (job_title != null)  intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, job_title)
       // The website goes in as one raw data row in the DATA extra list, with the Website MIME
       // type, TYPE_CUSTOM, and the address under Website.URL.
       if (website != null) {
           // Holds the website row
           val websiteObject = ContentValues()

           // Add the type of data being inserted
           websiteObject.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)

           // Custom website type
           val objectName = ContactsContract.CommonDataKinds.Website.URL
           websiteObject.put(ContactsContract.CommonDataKinds.Website.TYPE, ContactsContract.CommonDataKinds.BaseTypes.TYPE_CUSTOM)

           websiteObject.put(objectName, website)

           // Create an ArrayList of objects suitable for insertion into the intent
           val data = ArrayList<ContentValues>()
           data.add(websiteObject)

           intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data)
       }

       startActivity(intent)
    } catch (e: Exception) {
       Log.e("onAddContact", "${e.message}" )
    }
}

/**
 * Opens a calendar insert screen for the event code. Begin and end times are added only when
 * parseEventDate succeeds, while title, description and location are always put. If no app
 * resolves the intent, a "Calendar app not found" toast shows; any exception shows "Unknown
 * error".
 */
fun Context.addCalendarEvent(code: ItemCode.EventCode) {
    try {

        val intent = Intent(Intent.ACTION_INSERT)
        intent.type = "vnd.android.cursor.item/event"

        // Both formatters use the default locale and time zone, so the times are read as local
        // times and converted to epoch milliseconds.
        val dateTimeFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

        // Input in "dd/MM/yyyy HH:mm" form is rewritten to "yyyyMMdd'T'HHmmss" with seconds 00;
        // other input is parsed as "yyyyMMdd'T'HHmmss" as it is. Otherwise the raw input is parsed
        // as "yyyyMMdd", giving local midnight. Returns null if no parse works.
        fun parseEventDate(input: String): Long? {
            val date = try {
                // Rewrites "dd/MM/yyyy HH:mm" input; stays empty when that format does not match
                var normalized = ""
                try {
                    val flexibleFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                    val normalizedFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
                    val parsed = flexibleFormat.parse(input)
                    if (parsed != null) normalized = normalizedFormat.format(parsed)
                } catch (_: Exception) {
                }
                dateTimeFormat.parse(normalized.ifEmpty { input })
            } catch (_: Exception) {
                try {
                    dateFormat.parse(input)
                } catch (_: Exception) {
                    null
                }
            }
            // Date.time gives milliseconds since the epoch, the unit the begin and end time extras
            // take.
            return date?.time
        }

        parseEventDate(code.startTime)?.let {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it)
        }

        parseEventDate(code.endTime)?.let {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it)
        }

        intent.putExtra(CalendarContract.Events.TITLE, code.summary)
        intent.putExtra(CalendarContract.Events.DESCRIPTION, code.description)
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, code.location)

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            showToast("Calendar app not found")
        }
    } catch (e: Exception) {
        showToast("Unknown error")
    }
}

/**
 * Uri.fromParts encodes the number as the scheme-specific part, so characters such as '#' stay in
 * the number instead of starting a fragment. ACTION_DIAL only fills in the dialer and does not
 * place the call.
 */
fun Context.dialPhone(phone: String) {
    try {
        val number = Uri.fromParts("tel", phone, null)
        val intent = Intent(Intent.ACTION_DIAL, number)
        startActivity(intent)
    } catch (e: Exception) {
        Log.e("onCall", "${e.message}" )
    }
}

/**
 * Puts text on the clipboard under the label "label", then toasts the all_copied string followed
 * by a newline and the copied text.
 */
internal fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
    val message = getString(StringIds.all_copied) + "\n" + text
    showToast(message)
}

/**
 * Opens driving directions to lat,lng, with the coordinates inserted into the URL unencoded.
 * FLAG_ACTIVITY_NEW_TASK lets the call start from a context that is not an activity, and failures
 * are only logged.
 */
fun Context.openDirections(lat: String, lng: String) {
    try {
        val mapsUrl = "https://www.google.com/maps/dir/?api=1&destination=$lat,$lng&travelmode=DRIVING"
        val intent = Intent(Intent.ACTION_VIEW, mapsUrl.toUri())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: Exception) {
        Log.e("onDirections", "${e.message}" )
    }

}

/**
 * With plus, the query is that text, with '+' escaped as %2B so it is not read as a space; without
 * it, the query is "loc:" followed by latitude,longitude. When the maps package is installed, the
 * intent is pinned to its MapsActivity; otherwise any app that handles the URL may open it.
 */
fun Context.openMapLocation(latitude: String, longitude: String, plus: String? = null) {
    val uri = plus?.let { "http://maps.google.co.in/maps?q=${it.replace("+", "%2B")}" } ?: "http://maps.google.com/maps?q=loc:$latitude,$longitude"
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = uri.toUri()
    var googleMapsInstalled = true
    try {
        // getPackageInfo throws NameNotFoundException when the package is absent, and that
        // exception is the only installation check here.
        packageManager.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_META_DATA)
    } catch (_: PackageManager.NameNotFoundException) {
        googleMapsInstalled = false
    }
    if (googleMapsInstalled) {
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        intent.setPackage("com.google.android.apps.maps")
    }
    try {
        startActivity(intent)
    } catch (e: Exception) {
        Log.e("OnMaps", "${e.message}" )
    }
}

/**
 * The "mailto:" data with no address limits the chooser to mail apps, and the recipient goes
 * through EXTRA_EMAIL as a one-element array; a null subject or body is left out.
 */
fun Context.sendEmail(to: String, subject: String? = null, body: String? = null) {
    try {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.data = "mailto:".toUri()
        startActivity(Intent.createChooser(intent, "Send mail..."))
    } catch (e: Exception) {
        Log.e("onSendEmail", "${e.message}" )
    }

}

/**
 * Opens a message composer addressed to the code's phone through the "mmsto:" scheme, with the
 * code's body in the "sms_body" extra.
 */
fun Context.sendMmsFromCode(code: ItemCode.SMSCode) {
    try {
        val sendIntent = Intent(Intent.ACTION_SENDTO,
            "mmsto:${code.phone}".toUri()
        )
        sendIntent.putExtra("sms_body", code.body)
        startActivity(sendIntent)
    } catch (e: Exception) {
        showToast("Unknown error")
    }
}

/**
 * Opens the same composer with an empty "mmsto:" address, so only the body str is filled in.
 */
fun Context.sendSms(str: String) {
    try {
        val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mmsto:"))
        sendIntent.putExtra("sms_body", str)
        startActivity(sendIntent)
    } catch (e: Exception) {
        showToast("Unknown error")
    }
}

/**
 * Works like sendMmsFromCode but uses the "sms:" scheme; any failure shows "Unknown error".
 */
fun Context.sendSmsFromCode(code: ItemCode.SMSCode) {
    try {
        val uri = "sms:${code.phone}".toUri()
        val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
        sendIntent.putExtra("sms_body", code.body)
        startActivity(sendIntent)
    } catch (e: Exception) {
        showToast("Unknown error")
    }
}

/**
 * First tries the text as a URI for any app that can view it.
 */
fun Context.openWebLink(text: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, text.toUri())
        startActivity(intent)
    } catch (_: Exception) {
        try {
            // No app handles the text as a URI, so it becomes a search query. Html.fromHtml strips
            // markup and decodes entities before URL-encoding, e.g. "a &amp; b" becomes "a & b"
            // and then "a+%26+b".
            val website = "https://www.google.com/search?q=${URLEncoder.encode(Html.fromHtml(text).toString(), "UTF-8")}"
            val browserIntent = Intent(Intent.ACTION_VIEW, website.toUri())
            startActivity(browserIntent)
        } catch (_: Exception) {
            showToast("No browser found")
        }
    }
}

/**
 * Converts dp to pixels with the screen density and truncates the result; for example, 10 dp at
 * density 2.625 gives 26.25, which becomes 26.
 */
fun Context.dpToPx(dp: Int) = (dp * resources.displayMetrics.density).toInt()

/**
 * Scans the image at uriString for codes; an empty uriString does nothing. prepareForImageScan
 * runs first, then the scan runs on the IO dispatcher.
 */
suspend fun Context.processImageUris(
    preferences: AppPreferences,
    viewModel: MainViewModel,
    activity: androidx.fragment.app.FragmentActivity,
    uriString: String,
    remoteConfig: RemoteConfigRepository,
    isAnalyze: Boolean
) {
    if (uriString.isNotEmpty()) {
        prepareForImageScan(activity, 7)
        try {
            // Two separate streams are opened on the same URI because the scanner takes two stream
            // arguments and a stream can be read only once.
            val inputStream = contentResolver?.openInputStream(uriString.toUri())
            val inputStreamCrop = contentResolver?.openInputStream(uriString.toUri())

            // A null stream fails its !! check and lands in the catch like any other scan error.
            withContext(Dispatchers.IO) {
                BitmapBarcodeScanner(
                    probeStream = inputStream!!, decodeStream = inputStreamCrop!!,
                    activity = activity, notifyOnFailure = isAnalyze, host = viewModel, context = this@processImageUris,
                    resultHolder = preferences, analyzer = remoteConfig
                ).scan()
            }
        } catch (_: Exception) {
            // Only in analyze mode does a failure clear isLoading2 and emit MainEvent.Scan;
            // otherwise the failure is silent.
            if (isAnalyze) {
                viewModel.isLoading2 = false
                viewModel.emit(MainEvent.Scan)
            }
        }
    }
}

/**
 * Builds a store search URL. The keyword is HTML-decoded and URL-encoded as in openWebLink, and
 * the domain is the first AmazonDomain whose suffix is ".com" in any letter case, or DEFAULT if
 * none matches.
 */
fun Context.searchAmazon(keyword: String) {
    try {
        val baseUrl = "https://www.amazon"

        fun encode(text: String): String =
            URLEncoder.encode(Html.fromHtml(text).toString(), "UTF-8")

        val encodedKeyword = encode(keyword)
        val countryCode = AmazonDomain.domains.firstOrNull { it.suffix().equals(".com", ignoreCase = true) }
            ?: AmazonDomain.DEFAULT
        val path = countryCode.path()
        val amazonUrl = "$baseUrl$path/gp/search?ie=UTF8&tag=AMAZON_ASSOCIATE_TAG&linkCode=ur2&linkId=AMAZON_LINK_ID&camp=1789&creative=9325&index=aps&keywords=$encodedKeyword"
        val intent = Intent(Intent.ACTION_VIEW, amazonUrl.toUri())
        startActivity(intent)
    } catch (_: Exception) {
        showToast("No browser found")
    }
}

/**
 * Opens an eBay search for the text, encoded the same way as above; any failure, including no
 * browser, shows "No browser found".
 */
fun Context.searchEbay(text: String) {
    try {
        val website = "https://www.ebay.com/sch/i.html?_nkw=${URLEncoder.encode(Html.fromHtml(text).toString(), "UTF-8")}"
        val browserIntent = Intent(Intent.ACTION_VIEW, website.toUri())
        startActivity(browserIntent)
    } catch (_: Exception) {
        showToast("No browser found")
    }
}

/**
 * Tries ACTION_WEB_SEARCH with the raw text as the query first; only if no app takes it does the
 * code build a browser search URL from the decoded and encoded text.
 */
fun Context.webSearch(text: String) {
    try {
        val searchIntent = Intent(Intent.ACTION_WEB_SEARCH)
        searchIntent.putExtra(SearchManager.QUERY, text)
        startActivity(searchIntent)
    } catch (_: Exception) {
        try {
            val website = "https://www.google.com/search?q=${URLEncoder.encode(Html.fromHtml(text).toString(), "UTF-8")}"
            val browserIntent = Intent(Intent.ACTION_VIEW, website.toUri())
            startActivity(browserIntent)
        } catch (_: Exception) {
            showToast("No browser found")
        }
    }
}

/**
 * Offers the text as plain text through a chooser titled "Choose an app"; failures are only
 * printed.
 */
internal fun Context.shareText(text: String) {
    try {
        val sent = Intent()
        sent.action = Intent.ACTION_SEND
        sent.putExtra(Intent.EXTRA_TEXT, text)
        sent.type = "text/plain"
        startActivity(Intent.createChooser(sent, "Choose an app"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Shows a short toast centred on the screen; every toast in this file goes through it.
 */
internal fun Context.showToast(msg: String) {
    val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}
