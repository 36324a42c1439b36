package ru.gardetra.sbis.verification_decl.verification

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Класс с информацией о контакте юр.лица и физического лица на проверку.
 *
 * @property id идентификатор контакта юр.лица.
 * @property uuid идентификатор контакта физического лица.
 */
@Parcelize
@ConsistentCopyVisibility
data class UnconfirmContactInfo private constructor(
    val id: Int? = null,
    val uuid: UUID? = null
) : Parcelable {

    /**
     * The constructor is private, and the copy is made private with it, so these factories are the
     * only way to build an instance. Each factory sets exactly one of id or uuid and leaves the
     * other null.
     */
    companion object {

        /**
         * Создание объекта юридического лица на проверку.
         *
         * @param id идентификатор юр.лица.
         */
        fun create(id: Int) = UnconfirmContactInfo(id = id)

        /**
         * Создание объекта физического лица на проверку.
         *
         * @param uuid идентификатор физического лица.
         */
        fun createPhysic(uuid: UUID) = UnconfirmContactInfo(uuid = uuid)
    }
}
