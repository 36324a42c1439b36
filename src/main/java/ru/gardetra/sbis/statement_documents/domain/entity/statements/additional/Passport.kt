package ru.gardetra.sbis.statement_documents.domain.entity.statements.additional

import android.os.Parcelable

import java.io.Serializable
import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Паспортные данные.
 *
 * @property serial Серия и номер паспорта.
 * @property date Дата выдачи паспорта.
 * @property code Код подразделения.
 * @property address Адрес регистрации.
 */
@Parcelize
data class Passport(
        val serial: String,
        val date: Date?,
        val code: String,
        val address: String
) : Parcelable, Serializable {

    /**
     * Equality is by value, so any Passport with blank strings and a null date equals EMPTY.
     */
    companion object {

        /** Паспорт не указан. */
        val EMPTY = Passport("", null, "", "")
    }
}
