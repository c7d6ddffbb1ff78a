package com.elnetra.featuremain.data

import android.os.Parcel
import android.os.Parcelable
import com.google.mlkit.vision.barcode.common.Barcode
import com.squareup.moshi.JsonClass

/**
 * The kind of an ItemCode. Two models are equal when their ids are, so a kind read back from JSON
 * or a Parcel equals the one that was written.
 */
@JsonClass(generateAdapter = true)
abstract class CodeTypeModel(
    val id: Long,
    val value: Long,
    val code: Int
) : Parcelable {
    val typeId: Long get() = id

    fun isFavorite(): Boolean = code == Barcode.FORMAT_QR_CODE

    fun hasBorder(): Boolean = code == Barcode.FORMAT_DATA_MATRIX || code == Barcode.FORMAT_AZTEC

    override fun equals(other: Any?): Boolean = other is CodeTypeModel && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = javaClass.simpleName

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CodeTypeModel> {
            override fun createFromParcel(source: Parcel): CodeTypeModel = CodeType.fromId(source.readLong())

            override fun newArray(size: Int): Array<CodeTypeModel?> = arrayOfNulls(size)
        }
    }
}
