/*
 * Base for contractor company cards: it adds company name, icon URL and icon to the inherited
 * fields and binds itself under BR.BaseContractorCompanyVM. The empty subclasses in this package
 * reuse this binding, equality and hashing unchanged. Subclasses with extra fields override all
 * three.
 */
package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

import android.util.SparseArray

import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.contractor.BaseContractorNotificationVM

/**
 * Базовая VM уведомления для карточки контактной информации контрагента.
 */
abstract class BaseContractorCompanyNotificationVM(id: String) : BaseContractorNotificationVM(id) {

    var companyName: String? = null
    var companyIconUrl: String? = null
    var icon: String? = null

    /**
     * The layout reads the company fields through this instance; the empty subclasses also bind
     * under this variable.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.BaseContractorCompanyVM, this@BaseContractorCompanyNotificationVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so two different subclasses are never equal even with
        // identical fields, for example a leasing card and a patent card for the same company.
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false

        other as BaseContractorCompanyNotificationVM

        if (companyName != other.companyName) return false
        if (companyIconUrl != other.companyIconUrl) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the parent hash, then folds in the same three fields that equals checks,
        // with null counted as 0.
        var result = super.hashCode()
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (companyIconUrl?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
