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
     * trim is declared in the companion, so callers must import it. Whitespace-only values become
     * null, nulls stay null, and other values keep their surrounding spaces.
     */
    companion object {

        /**
         * Заменяет пустые поля на null. Возвращает объект только с заполненными полями
         */
        fun RequisitesModel.trim() = copy(
            inn = inn?.ifBlank { null },
            kpp = kpp?.ifBlank { null },
            legalAddress = legalAddress?.ifBlank { null },
            actualAddress = actualAddress?.ifBlank { null },
        )
    }
}
