/*
 * Lists each code kind the app knows as a sealed subclass with a stable id, a lookup value, the
 * barcode format it is drawn in, and whether that format is two-dimensional. The companion maps
 * between ids, values, format flags, format names and title resources. Id lookups and Long value
 * lookups fall back to UNKNOWN, while Int flag lookups return null. Title lookups go through
 * FormatOfCode, so a kind with no entry there gets Text's title. CodeTypeModel compares by id
 * alone, so the fresh instances each lookup builds still equal one another.
 */
package com.elnetra.featuremain.data

import app.ads.barcodeFormatName
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_AZTEC
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_CODABAR
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_CODE_128
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_CODE_39
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_CODE_93
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_DATA_MATRIX
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_EAN_13
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_EAN_8
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_ITF
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_PDF417
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_QR_CODE
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_UPC_A
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_UPC_E

/**
 * value is the barcode format flag for the kinds that are barcode formats, and a number past the
 * flags for the others, so every kind has its own. code is the format a kind is written in.
 */
sealed class CodeType(
    id: Long,
    value: Long,
    code: Int,
    val isTwoDimensional: Boolean
) : CodeTypeModel(id, value, code) {
    /**
     * True only for kinds drawn as DATA_MATRIX or AZTEC, which means the DATA_MATRIX and AZTEC
     * kinds.
     */
    val isBordered: Boolean get() = hasBorder()

    /**
     * Each content kind uses OTHER plus its id as its value, so CONTACT's value is 0x10000 + 1 =
     * 65537.
     */
    class CONTACT : CodeType(1, OTHER + 1, FORMAT_QR_CODE, true)
    class EVENT : CodeType(2, OTHER + 2, FORMAT_QR_CODE, true)
    class WIFI : CodeType(3, OTHER + 3, FORMAT_QR_CODE, true)
    class EMAIL : CodeType(4, OTHER + 4, FORMAT_QR_CODE, true)
    class LOCATION : CodeType(5, OTHER + 5, FORMAT_QR_CODE, true)
    class SMS : CodeType(6, OTHER + 6, FORMAT_QR_CODE, true)
    class PHONE : CodeType(7, OTHER + 7, FORMAT_QR_CODE, true)
    class URL : CodeType(8, OTHER + 8, FORMAT_QR_CODE, true)
    class TEXT : CodeType(9, OTHER + 9, FORMAT_QR_CODE, true)
    /**
     * PRODUCT and ISBN are drawn as EAN-13 but keep their own values, so fromType(FORMAT_EAN_13)
     * finds EAN_13 (id 17), not them.
     */
    class PRODUCT : CodeType(10, OTHER + 10, FORMAT_EAN_13, false)
    class ISBN : CodeType(11, OTHER + 11, FORMAT_EAN_13, false)
    class UNKNOWN : CodeType(12, OTHER + 12, FORMAT_QR_CODE, true)
    object QR_CODE : CodeType(13, FORMAT_QR_CODE.toLong(), FORMAT_QR_CODE, true)
    class DATA_MATRIX : CodeType(14, FORMAT_DATA_MATRIX.toLong(), FORMAT_DATA_MATRIX, true)
    class AZTEC : CodeType(15, FORMAT_AZTEC.toLong(), FORMAT_AZTEC, true)
    class PDF_417 : CodeType(16, FORMAT_PDF417.toLong(), FORMAT_PDF417, true)
    class EAN_13 : CodeType(17, FORMAT_EAN_13.toLong(), FORMAT_EAN_13, false)
    class EAN_8 : CodeType(18, FORMAT_EAN_8.toLong(), FORMAT_EAN_8, false)
    class UPC_E : CodeType(19, FORMAT_UPC_E.toLong(), FORMAT_UPC_E, false)
    class UPC_A : CodeType(20, FORMAT_UPC_A.toLong(), FORMAT_UPC_A, false)
    class CODE_128 : CodeType(21, FORMAT_CODE_128.toLong(), FORMAT_CODE_128, false)
    class CODE_93 : CodeType(22, FORMAT_CODE_93.toLong(), FORMAT_CODE_93, false)
    class CODE_39 : CodeType(23, FORMAT_CODE_39.toLong(), FORMAT_CODE_39, false)
    class CODABAR : CodeType(24, FORMAT_CODABAR.toLong(), FORMAT_CODABAR, false)
    class ITF : CodeType(25, FORMAT_ITF.toLong(), FORMAT_ITF, false)
    class Facebook : CodeType(26, OTHER + 26, FORMAT_QR_CODE, true)
    class Youtube : CodeType(27, OTHER + 27, FORMAT_QR_CODE, true)
    class Instagram : CodeType(28, OTHER + 28, FORMAT_QR_CODE, true)
    class Twitter : CodeType(29, OTHER + 29, FORMAT_QR_CODE, true)
    class Viber : CodeType(30, OTHER + 30, FORMAT_QR_CODE, true)
    class Whatsapp : CodeType(31, OTHER + 31, FORMAT_QR_CODE, true)

    // Section titles of the create screen
    class TextQRCode : CodeType(32, OTHER + 32, FORMAT_QR_CODE, true)
    class TextBarcode : CodeType(33, OTHER + 33, FORMAT_QR_CODE, true)
    class TextSocialMedia : CodeType(34, OTHER + 34, FORMAT_QR_CODE, true)

    companion object {
        private const val OTHER = 0x10000L

        // The list is rebuilt on every access and scanned in this order, so each lookup builds new
        // instances and the first match wins.
        private val all: List<CodeType>
            get() = listOf(
                CONTACT(), EVENT(), WIFI(), EMAIL(), LOCATION(), SMS(), PHONE(), URL(), TEXT(),
                PRODUCT(), ISBN(), UNKNOWN(), QR_CODE, DATA_MATRIX(), AZTEC(), PDF_417(), EAN_13(),
                EAN_8(), UPC_E(), UPC_A(), CODE_128(), CODE_93(), CODE_39(), CODABAR(), ITF(),
                Facebook(), Youtube(), Instagram(), Twitter(), Viber(), Whatsapp(), TextQRCode(),
                TextBarcode(), TextSocialMedia()
            )

        // An id outside 1..34, such as 0 or 99, gives a new UNKNOWN (id 12) rather than null.
        fun fromId(id: Long): CodeType = all.firstOrNull { it.id == id } ?: UNKNOWN()

        fun fromType(value: Long): CodeType? = all.firstOrNull { it.value == value }

        fun findByValue(value: Long): CodeType? = fromType(value)

        // This overload never returns null: fromValue(0x10000 + 9) gives TEXT, and any unmatched
        // value gives UNKNOWN. An Int argument picks the nullable overload below instead.
        fun fromValue(value: Long): CodeType = fromType(value) ?: UNKNOWN()

        /** The kind of a barcode format flag, or null for a flag that is no single format. */
        fun fromValue(format: Int): CodeType? = fromType(format.toLong())

        // fromInt and fromFormat both reach the Int overload of fromValue, so they keep its null
        // result.
        fun fromInt(format: Int): CodeType? = fromValue(format)

        fun fromFormat(format: Int): CodeType? = fromValue(format)

        /** The name of the format the kind of this value is written in, QR_CODE when none. */
        fun formatLabel(value: Long?): String = toStringValue(value?.let { fromType(it) }?.code)

        fun fromLong(value: Long): String = formatLabel(value)

        fun toStringValue(code: Int?): String = barcodeFormatName(code ?: FORMAT_QR_CODE)

        fun nameOf(id: Long): String = toStringValue(fromId(id).code)

        // fromId(3) is WIFI, whose FormatOfCode entry gives R.string.tv_wifi. Ids 12 and 13 have
        // no entry and get Text's title.
        fun titleResOf(id: Long): Int = FormatOfCode.idOf(fromId(id)).titleRes

        // This calls the non-null Long fromValue, so an unmatched value becomes UNKNOWN and then
        // gets Text's title.
        fun labelRes(value: Long): Int = FormatOfCode.idOf(fromValue(value)).titleRes
    }
}
