package ru.gardetra.sbis.edo_decl.doc_opener

import android.os.Parcelable

/**
 * Запрос на открытие документа через [DocOpener].
 */
sealed interface OpenDocRequest : Parcelable {

    /** Ключ модуля, карточки которого предпочтительны. */
    val moduleKey: String?
}
