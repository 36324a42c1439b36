/*
 * Parcelable enum marking a linked document as base or sub-document.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LinkedDocumentType : Parcelable {
    BASE_DOCUMENT,
    SUB_DOCUMENT
}
