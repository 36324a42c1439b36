package ru.gardetra.sbis.motivation_screens.features.payslip.host.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_screens.features.common.show_more.ShowMoreStatus
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType

/**
 * Стор хоста расчётных листков: общие для всех месячных страниц тип расчёта и статус блока
 * «Показать еще».
 */
interface PayslipHostStore : Store<PayslipHostStore.Intent, PayslipHostStore.State, Nothing> {

    /** Сменить тип расчёта на [settlementType]. */
    fun changeSettlementType(settlementType: SettlementType) =
        accept(Intent.ChangeSettlementType(settlementType))

    /** Сменить статус блока «Показать еще» на [showMoreStatus]. */
    fun changeShowMoreStatus(showMoreStatus: ShowMoreStatus) =
        accept(Intent.ChangeShowMoreStatus(showMoreStatus))

    /** Намерения стора хоста. */
    sealed interface Intent {

        /** Сменить тип расчёта. */
        data class ChangeSettlementType(val settlementType: SettlementType) : Intent

        /** Сменить статус блока «Показать еще». */
        data class ChangeShowMoreStatus(val showMoreStatus: ShowMoreStatus) : Intent
    }

    /**
     * @property settlementType выбранный тип расчёта
     * @property showMoreStatus статус блока «Показать еще»
     */
    @Parcelize
    data class State(
        val settlementType: SettlementType,
        val showMoreStatus: ShowMoreStatus
    ) : Parcelable
}
