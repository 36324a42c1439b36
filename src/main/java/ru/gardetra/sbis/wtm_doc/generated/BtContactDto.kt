package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Контакт
 *
 */
@Keep
@Parcelize
data class BtContactDto(
    /**
     * Id контакта
     *
     */
    var id: Long = 0,

    /**
     * Тип контакта
     *
     */
    var type: Int = 0,

    /**
     * Значение
     *
     */
    var `value`: String = "",

    /**
     * Комментарий
     *
     */
    var comment: String = "",
) : Parcelable
