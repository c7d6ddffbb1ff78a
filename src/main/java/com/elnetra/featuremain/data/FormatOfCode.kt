/*
 * Pairs each kind with the string and drawable resources the screens show for it, as one singleton
 * object per entry, each holding its own CodeType instance. createCodeFormats puts the entries
 * into the create grid's order. idOf finds an entry by comparing CodeType ids, and this is how
 * CodeType's titleResOf and labelRes get their titles. Kinds absent from the list fall back to
 * Text.
 */
package com.elnetra.featuremain.data

import com.elnetra.featuremain.R

/**
 * A kind as the create and history screens show it: its title and its icon. The three Text*
 * entries are the section titles of the create screen and have no icon.
 */
sealed class FormatOfCode(val codeType: CodeType, val titleRes: Int, val icon: Int) {
    /**
     * title and item, like type() and drawable() below, are other names for the constructor
     * values.
     */
    val title: Int get() = titleRes
    val item: CodeType get() = codeType

    fun type(): CodeType = codeType

    fun drawable(): Int = icon

    /**
     * An icon of 0 means no drawable; these three entries head the grid's sections.
     */
    object TextQRCode : FormatOfCode(CodeType.TextQRCode(), R.string.all_qr_code, 0)
    object TextBarcode : FormatOfCode(CodeType.TextBarcode(), R.string.tv_barcode, 0)
    object TextSocialMedia : FormatOfCode(CodeType.TextSocialMedia(), R.string.tv_social_media, 0)
    /**
     * Text is also the fallback that idOf returns, so the QR_CODE and UNKNOWN kinds show tv_text
     * and ic_text.
     */
    object Text : FormatOfCode(CodeType.TEXT(), R.string.tv_text, R.drawable.ic_text)
    object URL : FormatOfCode(CodeType.URL(), R.string.tv_url, R.drawable.ic_url)
    object Wifi : FormatOfCode(CodeType.WIFI(), R.string.tv_wifi, R.drawable.ic_wifi)
    object Contact : FormatOfCode(CodeType.CONTACT(), R.string.tv_contact, R.drawable.ic_contact)
    object EMAIL : FormatOfCode(CodeType.EMAIL(), R.string.tv_email, R.drawable.ic_email)
    object SMS : FormatOfCode(CodeType.SMS(), R.string.tv_sms, R.drawable.ic_sms)
    object Phone : FormatOfCode(CodeType.PHONE(), R.string.tv_phone, R.drawable.ic_phone_call)
    object EVENT : FormatOfCode(CodeType.EVENT(), R.string.tv_event, R.drawable.ic_event)
    object Location : FormatOfCode(CodeType.LOCATION(), R.string.tv_location, R.drawable.ic_location)
    /**
     * Product and ISBN wrap the PRODUCT and ISBN kinds. Their ids differ from EAN_13's even though
     * all three are drawn as EAN-13, so each keeps its own title.
     */
    object Product : FormatOfCode(CodeType.PRODUCT(), R.string.tv_product, R.drawable.ic_product)
    object ISBN : FormatOfCode(CodeType.ISBN(), R.string.tv_isbn, R.drawable.ic_barcode_isbn)
    object MATRIX : FormatOfCode(CodeType.DATA_MATRIX(), R.string.tv_matrix, R.drawable.ic_martrix)
    object PDF_417 : FormatOfCode(CodeType.PDF_417(), R.string.tv_pdf_417, R.drawable.ic_pdf_417)
    object AZTEC : FormatOfCode(CodeType.AZTEC(), R.string.tv_aztec, R.drawable.ic_barcode)
    object EAN_13 : FormatOfCode(CodeType.EAN_13(), R.string.tv_ean_13, R.drawable.ic_barcode_ean_13)
    object EAN_8 : FormatOfCode(CodeType.EAN_8(), R.string.tv_ean_8, R.drawable.ic_barcode_ean_8)
    object UPC_E : FormatOfCode(CodeType.UPC_E(), R.string.tv_upc_e, R.drawable.ic_barcode_upc_e)
    object UPC_A : FormatOfCode(CodeType.UPC_A(), R.string.tv_upc_a, R.drawable.ic_barcode_upc_a)
    object CODE_128 : FormatOfCode(CodeType.CODE_128(), R.string.tv_code_128, R.drawable.ic_barcode_128)
    object CODE_93 : FormatOfCode(CodeType.CODE_93(), R.string.tv_code_93, R.drawable.ic_barcode_93)
    object CODE_39 : FormatOfCode(CodeType.CODE_39(), R.string.tv_code_39, R.drawable.ic_barcode_39)
    object CODABAR : FormatOfCode(CodeType.CODABAR(), R.string.tv_codabar, R.drawable.ic_barcode_codabar)
    object ITF : FormatOfCode(CodeType.ITF(), R.string.tv_itf, R.drawable.ic_barcode_itf)
    object Facebook : FormatOfCode(CodeType.Facebook(), R.string.tv_facebook, R.drawable.ic_facebook)
    object Youtube : FormatOfCode(CodeType.Youtube(), R.string.tv_youtube, R.drawable.ic_youtube)
    object Instagram : FormatOfCode(CodeType.Instagram(), R.string.tv_instagram, R.drawable.ic_instagram)
    /**
     * CODE_TWITTER returns this same object.
     */
    object Twitter : FormatOfCode(CodeType.Twitter(), R.string.tv_twitter, R.drawable.ic_twitter) {
        val CODE_TWITTER: FormatOfCode get() = this
    }
    object Viber : FormatOfCode(CodeType.Viber(), R.string.tv_viber, R.drawable.ic_viber)
    object Whatsapp : FormatOfCode(CodeType.Whatsapp(), R.string.tv_whatsapp, R.drawable.ic_whatsapp)

    /**
     * idOf reads createCodeFormats, a getter that builds a new 32-entry list on each call, and
     * scans it from the start. The ids in that list are unique, so the order does not change the
     * result.
     */
    companion object {
        /** The entry of a kind; kinds without one (QR_CODE, UNKNOWN) show as Text. */
        fun idOf(valueType: CodeTypeModel): FormatOfCode =
            createCodeFormats.firstOrNull { it.codeType.id == valueType.id } ?: Text

        /**
         * For example, a kind with id 13 finds no entry, falls back to Text and yields
         * R.string.tv_text, while id 26 yields R.string.tv_facebook.
         */
        fun getTitleRes(valueType: CodeTypeModel): Int = idOf(valueType).titleRes

        /**
         * Gives the same result as getTitleRes.
         */
        fun stringResOf(valueType: CodeTypeModel): Int = getTitleRes(valueType)
    }
}

/**
 * The create screen's grid: each section title followed by its kinds.
 */
val createCodeFormats: List<FormatOfCode>
    get() = listOf(
        FormatOfCode.TextQRCode, FormatOfCode.Text, FormatOfCode.URL, FormatOfCode.Wifi,
        FormatOfCode.Contact, FormatOfCode.EMAIL, FormatOfCode.SMS, FormatOfCode.Phone,
        FormatOfCode.EVENT, FormatOfCode.Location,
        FormatOfCode.TextBarcode, FormatOfCode.Product, FormatOfCode.ISBN, FormatOfCode.MATRIX,
        FormatOfCode.PDF_417, FormatOfCode.AZTEC, FormatOfCode.EAN_13, FormatOfCode.EAN_8,
        FormatOfCode.UPC_E, FormatOfCode.UPC_A, FormatOfCode.CODE_128, FormatOfCode.CODE_93,
        FormatOfCode.CODE_39, FormatOfCode.CODABAR, FormatOfCode.ITF,
        FormatOfCode.TextSocialMedia, FormatOfCode.Facebook, FormatOfCode.Youtube,
        FormatOfCode.Instagram, FormatOfCode.Twitter, FormatOfCode.Viber, FormatOfCode.Whatsapp
    )
