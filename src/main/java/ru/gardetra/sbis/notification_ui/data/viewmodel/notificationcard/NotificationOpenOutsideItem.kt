/*
 * Represents the "open in external app" row of a notification card and carries an optional open
 * button. Every instance passes its own class name as the base id, so all instances share one id.
 * getViewType returns a fixed constant. Equality and hashing extend the base class's versions with
 * openAction.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.notificationcard

import android.util.SparseArray
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM

/**
 * Элемент "Открыть во внешнем приложении" в карточке уведомления.
 *
 * @property openAction кнопка открыть.
 *
 * @see [BaseNotificationVM]
 */
internal class NotificationOpenOutsideItem : BaseNotificationVM(NotificationOpenOutsideItem::class.java.name) {

    var openAction: NotificationButtonVM? = null

    override fun createBindingVariables(): SparseArray<Any> {
        val bindings = SparseArray<Any>(1)
        bindings.put(BR.OpenOutsideItem, this)
        return bindings
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The explicit null check comes before the exact class comparison. After that, only the
        // base check and openAction decide equality.
        if (other == null || NotificationOpenOutsideItem::class.java != other.javaClass) return false
        if (!super.equals(other)) return false

        other as NotificationOpenOutsideItem

        return openAction == other.openAction
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (openAction?.hashCode() ?: 0)
        return result
    }

    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    companion object {
        /**
         * This is a single view type, shared by all instances of this row and returned unchanged
         * from getViewType.
         */
        const val VIEW_TYPE = 2147138322
    }
}
