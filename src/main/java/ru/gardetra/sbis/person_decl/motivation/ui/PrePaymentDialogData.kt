package ru.gardetra.sbis.person_decl.motivation.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные диалога получения аванса.
 *
 * @property minValue минимальная сумма
 * @property mayBeRequested сумма, которую можно запросить
 * @property card номер карты
 * @property bank банк
 * @property isCard выплата на карту
 */
@Parcelize
data class PrePaymentDialogData(
    val minValue: Double? = null,
    val mayBeRequested: Double = 0.0,
    val card: String? = null,
    val bank: String? = null,
    val isCard: Boolean? = null
) : Parcelable {

    companion object {

        /** Пустые данные. */
        val EMPTY = PrePaymentDialogData()
    }
}
