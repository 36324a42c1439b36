/*
 * Holds the fields of a lead-change notification, passes itself to data binding under one variable
 * id, and gives value equality over the base fields plus its six strings, so instances with the
 * same content compare and hash alike.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.notification_ui.BR

/**
 * ViewModel для данных уведомления об изменении lead [BaseNotificationVM]
 */
internal class LeadNotificationVM(uuid: String) : BaseNotificationVM(uuid) {

    /**
     * Ссылка на иконку (логотип лида)
     */
    var iconUrl: String? = null

    /**
     * Тема сделки (заголовок)
     */
    var theme: String? = null

    /**
     * Имя контрагента
     */
    var contractorName: String? = null

    /**
     * Детали номенклатуры
     */
    var nomenclatureDetails: String? = null

    /**
     * Денежные единицы, с учетом десятичного разделителя
     */
    var money: String? = null

    /**
     * Три буквенный код валюты
     */
    var currency: String? = null

    /**
     * Puts this instance as the only entry, under BR.LeadNotificationVM, so a layout that declares
     * that variable gets the whole view model.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val vars = SparseArray<Any>(1)
        vars.put(BR.LeadNotificationVM, this)
        return vars
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base fields are checked before the lead fields, so a mismatch there ends the comparison
        // early.
        if (!super.equals(other)) return false

        other as LeadNotificationVM

        if (iconUrl != other?.iconUrl) return false
        if (contractorName != other.contractorName) return false
        if (theme != other.theme) return false
        if (nomenclatureDetails != other.nomenclatureDetails) return false
        if (money != other.money) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the base hash and folds in the same six fields that equals checks, with null
        // counting as 0; with all six null the result is the base hash times 31 to the sixth
        // power, wrapping on Int overflow.
        var result = super.hashCode()
        result = (31 * result) + (iconUrl?.hashCode() ?: 0)
        result = (31 * result) + (contractorName?.hashCode() ?: 0)
        result = (31 * result) + (theme?.hashCode() ?: 0)
        result = (31 * result) + (nomenclatureDetails?.hashCode() ?: 0)
        result = (31 * result) + (money?.hashCode() ?: 0)
        result = (31 * result) + (currency?.hashCode() ?: 0)
        return result
    }
}
