package ru.gardetra.sbis.edo_decl.passage.config

import android.os.Parcelable

/**
 * Идентификаторы документа для прохождения: стабильные [PassageDocumentIds] или строковые [PassageDocumentStrIds].
 */
sealed interface PassageIds : Parcelable {

    /** Тип документа. */
    val type: String
}
