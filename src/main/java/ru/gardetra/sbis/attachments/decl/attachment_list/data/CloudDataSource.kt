package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable

/**
 * Фейковый id "0" не передаётся, вместо него возвращается null
 */
internal fun CloudDataSource.validateId(): String? = when (id) {
    "0" -> null
    else -> id
}

/**
 * Облачный источник вложений.
 *
 * @property id Облачный идентификатор.
 */
sealed class CloudDataSource : Parcelable {
    abstract val id: String
}
