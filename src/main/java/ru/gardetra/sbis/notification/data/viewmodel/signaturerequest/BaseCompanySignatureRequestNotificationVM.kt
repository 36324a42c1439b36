/*
 * Adds company name, INN and person info to signature-request notifications and binds under
 * SignatureCompanyRequestVM instead of the parent's variable. equals first delegates to the
 * parent, which compares message, details and both buttons, then compares these three fields;
 * hashCode extends the parent hash in the same order.
 */
package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR

/**
 * Базовая View Model для уведомлений, содержащих информацию о компании и/или персоне
 */
abstract class BaseCompanySignatureRequestNotificationVM(type: String) : BaseSignatureRequestNotificationVM(type) {

    /**
     * Наименование юрлица
     */
    var companyName: String? = null

    /**
     * ИНН юрлица
     */
    var companyInn: String? = null

    /**
     * Информация о персоне и организации заявки
     */
    var personInfo: String? = null

    /**
     * This replaces the parent's map, so layouts for these notifications get only
     * SignatureCompanyRequestVM, not SignatureRequestVM.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.SignatureCompanyRequestVM, this@BaseCompanySignatureRequestNotificationVM)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The parent call already performs the class check and its own field comparisons, leaving
        // only the three fields here.
        if (!super.equals(other)) return false

        other as BaseCompanySignatureRequestNotificationVM

        if (companyName != other.companyName) return false
        if (companyInn != other.companyInn) return false
        if (personInfo != other.personInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (companyInn?.hashCode() ?: 0)
        result = 31 * result + (personInfo?.hashCode() ?: 0)
        return result
    }
}
