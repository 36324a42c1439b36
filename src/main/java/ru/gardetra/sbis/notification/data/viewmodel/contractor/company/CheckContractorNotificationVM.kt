/*
 * Contractor check card that adds a styled state text to the company fields and binds under
 * BR.CheckContractorVM instead of the base variable. Equality requires the exact class, then runs
 * the base checks and finally compares state.
 */
package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

import android.text.Spannable
import android.util.SparseArray

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR

/**
 * VM уведомления о проверке контрагента в карточке контактной информации контрагента.
 */
class CheckContractorNotificationVM(id: String) : BaseContractorCompanyNotificationVM(id) {

    var state: Spannable? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.CheckContractorVM, this@CheckContractorNotificationVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so comparing with the literal class matches the javaClass check used
        // in the base.
        if (other == null || CheckContractorNotificationVM::class.java != other.javaClass) return false
        if (!super.equals(other)) return false

        other as CheckContractorNotificationVM

        // A Spannable carries spans, so it is compared through CommonUtils.equals rather than ==.
        if (!CommonUtils.equals(state, other.state)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Extends the base hash with state; a null state adds 0.
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }
}
