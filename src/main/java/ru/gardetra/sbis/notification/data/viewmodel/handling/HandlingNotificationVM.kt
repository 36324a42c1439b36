/*
 * Holds the display data of an approval notification as nullable mutable fields and exposes the
 * object itself to data binding through one binding variable. Equality and hash code extend those
 * of BaseNotificationVM with all four fields. Two instances therefore match only when they have
 * exactly the same class, the base comparison passes and every field here is equal.
 */
package ru.gardetra.sbis.notification.data.viewmodel.handling

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.view.documentlistview.AbstractDocumentListViewManager

/**
 * Вью-модель нотификации о согласовании
 */
class HandlingNotificationVM(
    kind: String
) : BaseNotificationVM(kind), AttachmentManagerHolder {

    /**
     * Основной текст нотификации
     */
    var mainText: String? = null

    /**
     * Сообщение пользователя, либо null
     */
    var usersMessage: String? = null

    /**
     * URL картинки с иконкой для рейтинга лайка
     */
    var ratingIconUrl: String? = null

    /**
     * Вью-модель менеджера вложений
     */
    override var documentListViewManager: AbstractDocumentListViewManager? = null


    /**
     * Capacity 1 fits the single entry, through which the layout reaches the fields under the
     * variable id BR.HandlingNotificationVM.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.HandlingNotificationVM, this@HandlingNotificationVM)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact runtime class match, so a subclass instance never equals this one. A
        // null other yields null here and returns false, which also lets the cast below always
        // succeed.
        if (this::class.java != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HandlingNotificationVM

        if (mainText != other.mainText) return false
        if (usersMessage != other.usersMessage) return false
        if (ratingIconUrl != other.ratingIconUrl) return false
        // The attachment manager is compared through its own equals.
        if (documentListViewManager != other.documentListViewManager) return false

        return true
    }

    /**
     * Uses the same fields as equals, and each null field adds 0. With all four null, the result
     * is the base hash times 31^4 = 923521, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (mainText?.hashCode() ?: 0)
        result = 31 * result + (usersMessage?.hashCode() ?: 0)
        result = 31 * result + (ratingIconUrl?.hashCode() ?: 0)
        result = 31 * result + (documentListViewManager?.hashCode() ?: 0)

        return result
    }

}
