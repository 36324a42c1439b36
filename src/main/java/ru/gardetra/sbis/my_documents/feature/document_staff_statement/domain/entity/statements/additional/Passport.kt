package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional

import android.os.Parcelable
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 *  Данные паспорта.
 *
 *  @property serial  Серия и номер.
 *  @property date    Дата выдачи.
 *  @property code    Код подразделения.
 *  @property address Адрес.
 */
@Parcelize
data class Passport(
    val serial: String, // Серия и номер
    val date: Date?, // Дата выдачи
    val code: String, // Код подразделения
    val address: String
) : Parcelable, Serializable {

    /**
     * EMPTY leaves every text field as "" but date as null, so a missing issue date must be
     * checked against null.
     */
    companion object {
        /**
         * Паспорт пустой.
         */
        val EMPTY = Passport(
            serial = "",
            date = null,
            code = "",
            address = ""
        )
    }
}
