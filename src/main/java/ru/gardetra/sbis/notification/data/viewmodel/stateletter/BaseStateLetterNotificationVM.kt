/*
 * Holds the display data shared by state-letter notifications: the sender avatar URL, the
 * reporting icon code and colour, the text, the details and a document list manager, which start
 * as null or 0 and can all be changed. Equality and hashing extend the base notification's
 * versions with these fields, so two models match only when every field agrees, base fields
 * included.
 */
package ru.gardetra.sbis.notification.data.viewmodel.stateletter

import androidx.annotation.ColorInt
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.ReportingIconHolder
import ru.gardetra.sbis.notification.view.documentlistview.AbstractDocumentListViewManager

/**
 * Базовая модель уведомлений, содержащих государственное письмо
 *
 */
abstract class BaseStateLetterNotificationVM
/**
 * Конструктор для создания нового объекта модели отображения уведомления, содержащего государственное письмо.
 *
 * @param id идентификатор уведомления.
 */
(id: String) : BaseNotificationVM(id), AttachmentManagerHolder, ReportingIconHolder {

    /**
     * URL аватара отправителя.
     */
    override var senderIconUrl: String? = null

    /**
     * Код иконки отчётности.
     */
    override var icon: String? = null

    /**
     * Цвет иконки отчётности.
     */
    @ColorInt
    override var iconColor: Int = 0

    /**
     * Текст.
     */
    var text: String? = null

    /**
     * Дополнительный текст.
     */
    var details: String? = null

    /**
     * Менеджер, позволяющий управлять отображением списка документов.
     */
    override var documentListViewManager: AbstractDocumentListViewManager? = null

    // Requires the exact same runtime class, so a plain and an encrypted state-letter model never
    // compare equal, even with identical fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // The class check has already rejected null, so the !! below cannot throw.
        val that = other as BaseStateLetterNotificationVM?

        if (if (senderIconUrl != null) senderIconUrl != that!!.senderIconUrl else that!!.senderIconUrl != null) return false
        if (if (icon != null) icon != that.icon else that.icon != null) return false
        if (iconColor != that.iconColor) return false
        if (if (text != null) text != that.text else that.text != null) return false
        if (if (details != null) details != that.details else that.details != null) return false
        // The manager is compared with its own equals, so its equality rule decides this field.
        return if (documentListViewManager != null) documentListViewManager == that.documentListViewManager else that.documentListViewManager == null
    }

    // Combines the same fields in the same order as equals, with each null adding 0, so equal
    // models get equal hashes.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (senderIconUrl != null) senderIconUrl!!.hashCode() else 0)
        result = 31 * result + (if (icon != null) icon!!.hashCode() else 0)
        result = 31 * result + iconColor
        result = 31 * result + (if (text != null) text!!.hashCode() else 0)
        result = 31 * result + (if (details != null) details!!.hashCode() else 0)
        result = 31 * result + (if (documentListViewManager != null) documentListViewManager!!.hashCode() else 0)
        return result
    }
}
