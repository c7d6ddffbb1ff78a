/*
 * A date-picker constraint that accepts only dates at or after start, compared as plain longs. It
 * round-trips through a Parcel as that single long, which CREATOR reads back.
 */
package com.elnetra.featuremain.customview

import com.google.android.material.datepicker.CalendarConstraints

class DateValidatorFrom(val start: Long) : CalendarConstraints.DateValidator {

    override fun describeContents(): Int {
        return 0
    }

    override fun isValid(date: Long): Boolean {
        // Inclusive: a date equal to start is valid.
        return date >= start
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeLong(start)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : android.os.Parcelable.Creator<DateValidatorFrom> {
            override fun createFromParcel(source: android.os.Parcel): DateValidatorFrom {
                return DateValidatorFrom(source.readLong())
            }

            override fun newArray(size: Int): Array<DateValidatorFrom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
