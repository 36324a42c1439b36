/*
 * Holds the display values for a notification about a new contractor application and hands itself
 * to data binding as a single layout variable. Presenting code fills the mutable fields, and the
 * layout reads them through the BR.ContractorNewContractVM variable. equals and hashCode extend
 * the base comparison with every field, so two notifications with the same content compare equal.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.contractor

import android.text.Spannable
import android.util.SparseArray
import androidx.annotation.ColorInt
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM

/**
 * Модель для оповещения о появлении новой заявки по КА.
 */
internal class NewContractContractorNotificationVM(uuid: String) : BaseNotificationVM(uuid) {
    var companyName: String? = null
    var companyIconUrl: String? = null
    var applicationEndDate: String? = null
    /**
     * Holds a resolved colour int, not a resource id, and stays 0 until it is set.
     */
    @ColorInt
    var applicationEndDateColor = 0
    var money: String? = null
    var currency: String? = null
    var provider: Spannable? = null
    var changeDescription: String? = null
    var eventName: String? = null
    var eventNameColor = 0
    /**
     * Builds a one-entry array that maps the generated id ContractorNewContractVM to this
     * instance, so the layout variable receives the whole model.
     */
    override fun createBindingVariables(): SparseArray<Any?> {
        val array = SparseArray<Any?>(1)
        array.put(BR.ContractorNewContractVM, this)
        return array
    }

    /**
     * Matches only an object of exactly the same runtime class that passes the base check and
     * agrees on all ten fields; a nullable string field matches when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        val that = other as NewContractContractorNotificationVM
        if (if (companyName != null) companyName != that.companyName else that.companyName != null) return false
        if (if (companyIconUrl != null) companyIconUrl != that.companyIconUrl else that.companyIconUrl != null) return false
        if (if (applicationEndDate != null) applicationEndDate != that.applicationEndDate else that.applicationEndDate != null) return false
        if (applicationEndDateColor != that.applicationEndDateColor) return false
        if (if (money != null) money != that.money else that.money != null) return false
        if (if (currency != null) currency != that.currency else that.currency != null) return false
        // The Spannable provider goes through CommonUtils.equals instead of the null-guarded
        // pattern used for the strings.
        if (!CommonUtils.equals(provider, that.provider)) return false
        if (if (eventName != null) eventName != that.eventName else that.eventName != null) return false
        if (eventNameColor != that.eventNameColor) return false
        return if (changeDescription != null) changeDescription == that.changeDescription else that.changeDescription == null
    }

    /**
     * Folds each field into the base hash with the multiplier 31; a null field adds 0, and the two
     * colour ints are added as they are.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + if (companyName != null) companyName.hashCode() else 0
        result = 31 * result + if (companyIconUrl != null) companyIconUrl.hashCode() else 0
        result = 31 * result + if (applicationEndDate != null) applicationEndDate.hashCode() else 0
        result = 31 * result + applicationEndDateColor
        result = 31 * result + if (money != null) money.hashCode() else 0
        result = 31 * result + if (currency != null) currency.hashCode() else 0
        result = 31 * result + if (provider != null) provider.hashCode() else 0
        result = 31 * result + if (changeDescription != null) changeDescription.hashCode() else 0
        result = 31 * result + if (eventName != null) eventName.hashCode() else 0
        result = 31 * result + eventNameColor
        return result
    }
}
