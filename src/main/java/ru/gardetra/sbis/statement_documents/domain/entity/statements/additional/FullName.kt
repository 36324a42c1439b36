package ru.gardetra.sbis.statement_documents.domain.entity.statements.additional

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * ФИО лица.
 *
 * @property surname Фамилия.
 * @property name Имя.
 * @property patronymic Отчество.
 */
@Parcelize
data class FullName(
        val surname: String,
        val name: String,
        val patronymic: String
) : Parcelable, Serializable {

    /**
     * Only outer spaces are trimmed: EMPTY gives "", and surname "A" alone gives "A".
     */
    override fun toString() = "$surname $name $patronymic".trim()

    /**
     * Equality is by value, so any FullName with three empty strings equals EMPTY.
     */
    companion object {

        /** ФИО пусто. */
        val EMPTY = FullName("", "", "")
    }
}
