package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Полное фио.
 *
 * @property surname    Фамилия
 * @property name       Имя
 * @property patronymic Отчество
 */
@Parcelize
data class FullName (
    val surname: String,
    val name: String,
    val patronymic: String // Отчество
) : Parcelable, Serializable {

    /**
     * Parts are joined by single spaces and only the ends are trimmed: FullName("A", "B", "")
     * gives "A B", and EMPTY gives "".
     */
    override fun toString() =
        "$surname $name $patronymic".trim()

    companion object {
        /**
         * Пустое ФИО.
         */
        val EMPTY = FullName("", "", "")
    }
}
