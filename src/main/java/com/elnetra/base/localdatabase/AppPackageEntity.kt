/*
 * Room entity storing one row per distinct package name string.
 */
package com.elnetra.base.localdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AppPackageEntity(
    @PrimaryKey val packageName: String
)
