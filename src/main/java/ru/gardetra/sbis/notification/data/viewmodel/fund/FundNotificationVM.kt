/*
 * Model of the receipt-to-fixed-assets feed notification, with text, amount and currency fields
 * that are set after construction. It binds itself to layouts under BR.FundVM. It reports that no
 * card can be opened for it. Equality and hashing combine the superclass state with all five
 * fields.
 */
package ru.gardetra.sbis.notification.data.viewmodel.fund

import android.text.Spannable
import android.util.SparseArray
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * VM уведомления "Поступление в основные средства".
 */
class FundNotificationVM(notificationId: String) : BaseNotificationVM(notificationId) {

    /**
     * Основной текст уведомления.
     */
    var mainText: String? = null

    /**
     * Доп. информация в уведомлении.
     */
    var details: String? = null

    /**
     * Сумма материальной ценности.
     */
    var money: Spannable? = null

    /**
     * Валюта материальной ценности.
     */
    var currency: String? = null

    /**
     * Ссылка на иконку валюты.
     */
    var currencyUrl: String? = null

    /**
     * Returns a one-entry map, so layouts reach this model through the FundVM binding variable.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.FundVM, this)
        return variables
    }

    /**
     * Always returns false, so this notification never reports an openable card.
     */
    override fun canOpenCard(): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this is-check behaves like an exact class comparison.
        if (other !is FundNotificationVM) return false
        if (!super.equals(other)) return false

        if (mainText != other.mainText) return false
        if (details != other.details) return false
        // The Spannable amount is compared through CommonUtils.equals rather than with !=.
        if (!CommonUtils.equals(money, other.money)) return false
        if (currency != other.currency) return false
        if (currencyUrl != other.currencyUrl) return false

        return true
    }

    /**
     * Starts from the superclass hash and multiplies by 31 before adding each field, with null
     * adding 0. For example, a super hash of 2 and a mainText hashing to 7 give 31*2+7=69.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (mainText?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (money?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (currencyUrl?.hashCode() ?: 0)
        return result
    }
}
