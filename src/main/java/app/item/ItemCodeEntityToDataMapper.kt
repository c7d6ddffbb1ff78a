/*
 * Rebuilds an ItemCode domain object from a stored ItemCodeEntity. The entity's jsonData is
 * decoded into a typed ItemCode, and its concrete subclass selects the branch. Type-specific
 * fields come from that decoded object. rawValue, noteValue, favorite, date and scanCode always
 * come from the entity's own columns. So a later column change, such as a favorite flag written by
 * updateFavorite, wins over whatever copy was serialized into jsonData. Any decoded object that
 * matches none of the listed subclasses becomes ItemCode.Unknown.
 */
package app.item

import app.itemcode.db.ItemCodeEntity
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.data.ItemCode.ItemCodeCompanion.decode
import javax.inject.Inject

/**
 * Has no constructor dependencies and no fields, so every call depends only on its argument.
 */
class ItemCodeEntityToDataMapper @Inject constructor() {
    /**
     * Called by ItemCollector for each row the DAO observes, and by SaveItemAction on the entity
     * it has just written.
     */
    fun toItemCode(entity: ItemCodeEntity): ItemCode {
        // The decoded object is used only to pick the subclass and to supply its type-specific
        // fields; its copies of the shared fields are ignored.
        val data = entity.jsonData.decode()
        // Most branches pass a fixed CodeType for their subclass; for example, TextCode always
        // gets CodeType.TEXT(). Only UrlCode and BarCode derive theirs through
        // CodeType.fromValue(data.valueType.value), so those two subclasses can carry more than
        // one code type. Arguments are positional except in ContactCode, so their order must match
        // each constructor. The else branch builds Unknown() with none of the entity's values, not
        // even rawValue.
        return when (data) {
            is ItemCode.TextCode -> ItemCode.TextCode(
                CodeType.TEXT(),
                entity.rawValue,
                data.valueFormat,
                entity.noteValue,
                entity.favorite,
                entity.date,
                entity.scanCode,
                data.content
            )

            is ItemCode.ContactCode -> {
                // Uses named arguments for its type-specific fields, so these can be written in
                // any order without shifting values between fields.
                ItemCode.ContactCode(
                    CodeType.CONTACT(),
                    entity.rawValue,
                    data.valueFormat,
                    entity.noteValue,
                    entity.favorite,
                    entity.date,
                    entity.scanCode,
                    firstName = data.firstName,
                    lastName = data.lastName,
                    phone = data.phone,
                    address = data.address,
                    mail = data.mail,
                    organization = data.organization,
                    url = data.url,
                    title = data.title,
                    note = data.note
                )
            }

            is ItemCode.WifiCode -> ItemCode.WifiCode(
                CodeType.WIFI(),
                entity.rawValue,
                data.valueFormat,
                entity.noteValue,
                entity.favorite,
                entity.date,
                entity.scanCode,
                data.SSID,
                data.password,
                data.encryptionType
            )

            is ItemCode.MailCode -> ItemCode.MailCode(
                CodeType.EMAIL(),
                entity.rawValue,
                data.valueFormat,
                entity.noteValue,
                entity.favorite,
                entity.date,
                entity.scanCode,
                data.address,
                data.subject,
                data.body
            )

            is ItemCode.LocationCode -> ItemCode.LocationCode(
                CodeType.LOCATION(),
                entity.rawValue,
                data.valueFormat,
                entity.noteValue,
                entity.favorite,
                entity.date,
                entity.scanCode,
                data.lat,
                data.lng
            )

            is ItemCode.SMSCode -> ItemCode.SMSCode(
                CodeType.SMS(),
                entity.rawValue,
                data.valueFormat,
                entity.noteValue,
                entity.favorite,
                entity.date,
                entity.scanCode,
                data.phone,
                data.body,
                data.name
            )

            is ItemCode.PhoneCode -> ItemCode.PhoneCode(
                CodeType.PHONE(),
                entity.rawValue,
                data.valueFormat,
                entity.noteValue,
                entity.favorite,
                entity.date,
                entity.scanCode,
                data.name,
                data.phone
            )

            is ItemCode.UrlCode -> ItemCode.UrlCode(
                CodeType.fromValue(data.valueType.value),
                entity.rawValue,
                data.valueFormat,
                entity.noteValue,
                entity.favorite,
                entity.date,
                entity.scanCode,
                data.nameUrl,
                data.url
            )

            is ItemCode.BookCode -> ItemCode.BookCode(
                CodeType.ISBN(),
                entity.rawValue,
                data.valueFormat,
                entity.noteValue,
                entity.favorite,
                entity.date,
                entity.scanCode,
                data.idBook
            )

            is ItemCode.ProductCode -> ItemCode.ProductCode(
                CodeType.PRODUCT(),
                entity.rawValue,
                data.valueFormat,
                entity.noteValue,
                entity.favorite,
                entity.date,
                entity.scanCode,
                data.idProduct,
                data.jsonWeb
            )

            is ItemCode.EventCode -> ItemCode.EventCode(
                CodeType.EVENT(),
                entity.rawValue,
                data.valueFormat,
                entity.noteValue,
                entity.favorite,
                entity.date,
                entity.scanCode,
                data.summary,
                data.description,
                data.location,
                data.startTime,
                data.endTime
            )

            is ItemCode.BarCode -> ItemCode.BarCode(
                CodeType.fromValue(data.valueType.value),
                entity.rawValue,
                data.valueFormat,
                entity.noteValue,
                entity.favorite,
                entity.date,
                entity.scanCode,
                data.content
            )

            else -> ItemCode.Unknown()
        }
    }
}
