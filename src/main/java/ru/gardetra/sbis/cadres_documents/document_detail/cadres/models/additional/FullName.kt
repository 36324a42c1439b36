package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Вспомогательная модель для ФИО сотрудника.
 *
 * @property firstName Имя сотрудника.
 * @property lastName Фамилия сотрудника.
 * @property patronymicName Отчество сотрудника.
 */
@Parcelize
data class FullName(
    val firstName: String = "",
    val lastName: String = "",
    val patronymicName: String = ""
): Parcelable {

    /**
     * trim only removes outer spaces: a lone firstName "A" gives "A", but an empty firstName
     * leaves a double space.
     */
    override fun toString(): String = "$lastName $firstName $patronymicName".trim()
}
