/*
 * New-contract card that adds the application end date and its color, the amount, the currency and
 * a styled provider text to the company fields. It binds under BR.ContractorNewContractVM.
 * Equality and hashing extend the base checks with these five fields, in the same order in both.
 */
package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

import android.text.Spannable
import android.util.SparseArray

import androidx.annotation.ColorInt

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR

/**
 * VM уведомления о новом контракте в карточке контактной информации контрагента.
 */
class NewContractContractorNotificationVM(id: String) : BaseContractorCompanyNotificationVM(id) {

    var applicationEndDate: String? = null
    /**
     * Holds a packed ARGB color; the default 0 is fully transparent black.
     */
    @ColorInt
    var applicationEndDateColor: Int = 0
    var money: String? = null
    var currency: String? = null
    var provider: Spannable? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ContractorNewContractVM, this@NewContractContractorNotificationVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here, so the method returns false without casting.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NewContractContractorNotificationVM

        if (applicationEndDate != other.applicationEndDate) return false
        if (applicationEndDateColor != other.applicationEndDateColor) return false
        if (money != other.money) return false
        if (currency != other.currency) return false
        // The provider text is a Spannable, so it is compared through CommonUtils.equals rather
        // than ==.
        if (!CommonUtils.equals(provider, other.provider)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (applicationEndDate?.hashCode() ?: 0)
        // The color is already an Int, so it is added directly without calling hashCode.
        result = 31 * result + applicationEndDateColor
        result = 31 * result + (money?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        return result
    }
}
