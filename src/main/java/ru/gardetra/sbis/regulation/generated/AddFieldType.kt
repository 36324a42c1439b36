/*
 * Kinds of additional field, from plain and masked text inputs to lists, choosers, flags and
 * dates; @Keep stops code shrinking from removing or renaming them.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Тип дополнительного поля.
 */
@Keep
enum class AddFieldType {
    TEXT,
    SUGGEST_TEXT,
    MULTILINE_TEXT,
    RICH,
    NUMBER,
    LOGICAL,
    TIME,
    LIST,
    LIST_WITH_SEARCH,
    APPLIED_LIST,
    PERSON_CHOOSER,
    CONTRACTOR_CHOOSER,
    FLAG,
    FLAG_GROUP,
    DATE,
    DATERANGE,
    MASK_NAME,
    MASK_PHONE,
    MASK_CARD,
    MASK_SNILS,
    MASK_IP
}
