package ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.motivation.R

/**
 * VM с типом выплаты.
 */
data class PayoutRecordVM(
    /** Тип выплаты. */
    val payoutType: PayoutType
) : ComparableItem<PayoutRecordVM> {

    /** @SelfDocumented */
    override fun areTheSame(vm: PayoutRecordVM): Boolean {
        // There is one header per payout type, so the type alone identifies it. type holds a
        // string resource id for the header title, not a numeric code.
        return payoutType == vm.payoutType
    }

    /** Тип выплаты. */
    enum class PayoutType(val type: Int) {

        /** Заголовок для выплаты в обработке. */
        PROCESSING(R.string.motivation_payments_in_process),

        /** Заголовок для запланированной выплаты. */
        PLANNED(R.string.motivation_payments_planned),

        /** Заголовок для выданной выплаты. */
        ISSUED(R.string.motivation_payments_issued)
    }
}
