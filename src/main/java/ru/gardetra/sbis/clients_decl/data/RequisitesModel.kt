package ru.gardetra.sbis.clients_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель реквизитов без обязательных полей.
 */
@Parcelize
data class RequisitesModel(
    val inn: String?,
    val kpp: String?,
    val legalAddress: String?,
    val actualAddress: String?,
) : Parcelable {

    /**
     * trim is called on the companion as RequisitesModel.trim(model). Whitespace-only values become
     * null, nulls stay null, and other values keep their surrounding spaces.
     */
    companion object {

        /**
         * Заменяет пустые поля на null. Возвращает объект только с заполненными полями
         */
        fun trim(model: RequisitesModel) = model.copy(
            inn = model.inn?.ifBlank { null },
            kpp = model.kpp?.ifBlank { null },
            legalAddress = model.legalAddress?.ifBlank { null },
            actualAddress = model.actualAddress?.ifBlank { null },
        )
    }
}
