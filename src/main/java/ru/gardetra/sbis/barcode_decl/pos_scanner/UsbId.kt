/*
 * Holds a pair of integer identifiers that can travel between Android components as a Parcelable.
 */
package ru.gardetra.sbis.barcode_decl.pos_scanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to zero when omitted, and Parcelize generates the parcel read and write
 * code.
 */
@Parcelize
data class UsbId(val vId: Int = 0, val pId: Int = 0) : Parcelable
