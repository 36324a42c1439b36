package ru.gardetra.sbis.calendar.events.business_trip.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Табличная часть бизнес-командировки
 *
 * @property type тип элемента
 * @property name наименование
 * @property icon иконка
 * @property expenseItemId id расходов по таблице расходов
 * @property dailyAllowance суточные
 * @property accountId id по аккаунту
 */
@Parcelize
data class BtPlusItemUi(
    var type: BtPlusItemTypeUi,
    var name: String,
    var icon: String?,
    var expenseItemId: Long?,
    var dailyAllowance: Boolean,
    var accountId: Long?
) : Parcelable {

    /**
     * Appends "..." only to an EXPENSE item with no expenseItemId, e.g. "Taxi" becomes "Taxi...";
     * otherwise returns name unchanged, recomputed on each read.
     */
    val nameFormatted: String
        get() = if (expenseItemId == null &&
            type == BtPlusItemTypeUi.EXPENSE
        ) {
            "$name..."
        } else name

}
