/*
 * Names the kinds an additional field can take, from plain, masked and chooser inputs to flags and
 * date ranges, as a Parcelable enum.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AdditionalFieldType : Parcelable {
    TEXT,
    SUGGEST_TEXT,
    MULTILINE_TEXT,
    NUMBER,
    LIST,
    LIST_WITH_SEARCH,
    APPLIED_LIST,
    DATE,
    TIME,
    PERSON_CHOOSER,
    CONTRACTOR_CHOOSER,
    LOGICAL,
    RICH,
    MASK_SNILS,
    MASK_PHONE,
    MASK_NAME,
    MASK_IP,
    MASK_CARD,

    FLAG_GROUP,
    FLAG,

    DATERANGE
}
