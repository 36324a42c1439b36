package ru.gardetra.sbis.notification.data.viewmodel.smsinforming

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus

/**
 * Модель данных для отображения уведомления, содержащего информацию о СМС-сообщении,
 * которое клиенту отправлено или будет отправлено.
 *
 */
class SmsInformingNotificationVM
/**
 * Конструктор для создания нового объекта модели отображения уведомления о СМС -сообщении.
 *
 * @param id идентификатор уведомления.
 */
(id: String) : BaseNotificationVM(id) {

    /**
     * Основной текст уведомления.
     */
    var mainText: String? = null

    /**
     * Детали уведомления.
     */
    var details: String? = null

    /**
     * URL иконки уведомления.
     */
    var iconUrl: String? = null

    /**
     * Статус уведомления.
     */
    var status: NotificationStatus? = null

    // Registers this model as the only binding variable, under BR.SmsInformingNotificationVM; the
    // capacity of 1 matches the single entry.
    override fun createBindingVariables(): SparseArray<Any> {
        val array = SparseArray<Any>(1)
        array.put(BR.SmsInformingNotificationVM, this)
        return array
    }

    /**
     * Проверка необходимости отображения шапки с заголовком контента элемента новостной ленты.
     *
     * @return true - если должна быть видна, иначе - false.
     */
    fun needShowHeader(): Boolean {
        val text = headerModel.headerText
        // The header is shown only for non-null, non-empty text; whitespace-only text still counts
        // as visible.
        return !(text == null || text.isEmpty())
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val c = other?.javaClass
        // Requires the exact same class rather than a subtype, so an instance never equals a
        // subclass instance and equals stays symmetric.
        if (javaClass != c) return false

        // The base class compares its own fields first; only the fields declared here are checked
        // below.
        if (!super.equals(other)) return false

        val that = other as SmsInformingNotificationVM?

        if (if (mainText != null) mainText != that!!.mainText else that!!.mainText != null) return false
        if (if (details != null) details != that.details else that.details != null) return false
        if (if (iconUrl != null) iconUrl != that.iconUrl else that.iconUrl != null) return false
        return if (status != null) status == that.status else that.status == null
    }

    public override fun hashCode(): Int {
        // Folds the same fields as equals on top of the base hash, so equal objects hash equally;
        // a null field adds 0.
        var result = super.hashCode()
        result = 31 * result + (if (mainText != null) mainText!!.hashCode() else 0)
        result = 31 * result + (if (details != null) details!!.hashCode() else 0)
        result = 31 * result + (if (iconUrl != null) iconUrl!!.hashCode() else 0)
        // Without parentheses the whole if-expression is still the right operand of the plus, so
        // this matches the lines above.
        result = 31 * result + if (status != null) status!!.hashCode() else 0
        return result
    }
}
