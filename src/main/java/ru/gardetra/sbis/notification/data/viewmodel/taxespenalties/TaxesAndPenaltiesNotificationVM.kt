package ru.gardetra.sbis.notification.data.viewmodel.taxespenalties

import android.util.SparseArray
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment

/**
 * Модель данных для отображения уведомления, содержащего о налогах и штрафах
 *
 */
class TaxesAndPenaltiesNotificationVM
/**
 * Конструктор для создания нового объекта модели отображения
 * уведомления, содержащего информацию о налогах и штрафах.
 *
 * @param id идентификатор уведомления.
 */
(id: String) : BaseNotificationVM(id) {

    //region Поля
    /**
     * Наименование налоговой службы (заголовок уведомления).
     */
    var title: String? = null

    /**
     * Сообщение (основной текст уведомления).
     */
    var details: String? = null

    /**
     * Имя владельца задолженности/переплаты.
     */
    var personName: String? = null

    /**
     * Суммы задолженности и переплаты.
     */
    var money: CharSequence? = null

    var comment: NotificationComment? = null
    //endregion

    override fun createBindingVariables(): SparseArray<Any> {
        // Single binding variable BR.TaxesAndPenaltiesVM pointing at this model.
        val array = SparseArray<Any>(1)
        array.put(BR.TaxesAndPenaltiesVM, this)
        return array
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val c = other?.javaClass
        // Exact class match keeps equals symmetric with the base class's own check.
        if (javaClass != c) return false

        if (!super.equals(other)) return false

        val that = other as TaxesAndPenaltiesNotificationVM?

        if (if (title != null) title != that!!.title else that!!.title != null) return false
        if (if (details != null) details != that.details else that.details != null) return false
        if (if (personName != null) personName != that.personName else that.personName != null) return false
        // Compared through NotificationComment's own equals; null only equals null.
        if (if (comment != null) comment != that.comment else that.comment != null) return false
        // Unlike the other fields, money is a CharSequence and is compared through
        // CommonUtils.equals.
        return CommonUtils.equals(money, that.money)
    }

    public override fun hashCode(): Int {
        var result = super.hashCode()
        // The unparenthesised if-expression is the whole right operand of the plus, so a null
        // field adds 0.
        result = 31 * result + if (title != null) title!!.hashCode() else 0
        result = 31 * result + if (details != null) details!!.hashCode() else 0
        result = 31 * result + if (personName != null) personName!!.hashCode() else 0
        result = 31 * result + if (comment != null) comment!!.hashCode() else 0
        result = 31 * result + if (money != null) money!!.hashCode() else 0
        return result
    }
}
