/*
 * Parcelable region holding a code and a name, so it can be stored in Bundles.
 */
package ru.gardetra.sbis.crm_decl.region

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Region(
    val code: String,
    val name: String
) : Parcelable
