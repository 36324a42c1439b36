package ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest

import android.util.SparseArray
import ru.gardetra.sbis.notification_ui.BR

/**
 * Абстрактную модель данных для отображения уведомления о запросе на действие с подписью
 * в котором содержаться данные о компании.
 *
 * @property companyName Имя компании.
 * @property companyInn ИНН компании.
 * @property personInfo Информация о запросившем.
 */
internal abstract class BaseCompanySignatureRequestNotificationVM(
    uuid: String
) : BaseSignatureRequestNotificationVM(uuid) {

    var companyName: String? = null
    var companyInn: String? = null
    var personInfo: String? = null

    /**
     * Registers this object under the single binding id SignatureCompanyRequestVM, and the array
     * is sized for that one entry.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).also {
            it.put(BR.SignatureCompanyRequestVM, this)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so a creation request never equals a loading request even
        // when every field is the same.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BaseCompanySignatureRequestNotificationVM

        if (companyName != other.companyName) return false
        if (companyInn != other.companyInn) return false
        if (personInfo != other.personInfo) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, with null counting as 0, so equal models always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (companyInn?.hashCode() ?: 0)
        result = 31 * result + (personInfo?.hashCode() ?: 0)
        return result
    }
}
