/*
 * Holds the document fields of a feed notification, which mappers fill in after construction, and
 * exposes the whole object to data binding under a single variable. Equality and hashing cover the
 * superclass state plus every field declared here, including the attachment list manager. The
 * document subclasses in this package add no members, so they differ only by runtime class. The
 * equals method keeps these kinds apart by comparing exact classes.
 */
package ru.gardetra.sbis.notification.data.viewmodel.document

import android.util.SparseArray
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.view.documentlistview.AbstractDocumentListViewManager

/**
 * Базовый класс для документных уведомлений в ленте.
 */
abstract class BaseDocumentNotificationVM(notificationId: String) : BaseNotificationVM(notificationId),
    AttachmentManagerHolder {

    /**
     * UUID документу в реестрах, к которому привязано уведомление
     */
    var eventUuid: String? = null

    /**
     * Тип документа в реестрах, к которому привязано уведомление
     */
    var docType: String? = null

    /**
     * ID вложения
     */
    var attachId: String? = null

    /**
     * ID редакции документа
     */
    var redactionId: String? = null

    /**
     * Наименование документа
     */
    var documentName: String? = null

    /**
     * Основной текст уведомления
     */
    var text: String? = null

    /**
     * Форматированная сумма, если применимо
     */
    var money: CharSequence? = null

    /**
     * Текст статуса
     */
    var status: NotificationStatus? = null

    /**
     * Модель для отображения комментариев
     */
    var comment: NotificationComment? = null

    /**
     * Модель для кнопки
     */
    var button: NotificationButtonVM? = null

    /**
     * Текст кнопки, если она есть
     */
    val buttonText: String?
        get() = button?.buttonText

    /**
     * Менеджер отображения списка вложений
     */
    override var documentListViewManager: AbstractDocumentListViewManager? = null

    /**
     * Builds a binding map with one entry under the generated BR.BaseDocumentVM id, so document
     * layouts get this object. Its capacity of 1 matches the single put.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1)
            .apply {
                put(BR.BaseDocumentVM, this@BaseDocumentNotificationVM)
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using an is-check means that, for example, an
        // InputDocumentNotificationVM never equals a DeletedByContractorDocumentNotificationVM,
        // even when every field matches.
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        // This cast cannot fail, because the class check above has already passed.
        other as BaseDocumentNotificationVM

        if (eventUuid != other.eventUuid) return false
        if (docType != other.docType) return false
        if (attachId != other.attachId) return false
        if (redactionId != other.redactionId) return false
        if (documentName != other.documentName) return false
        if (text != other.text) return false
        // Unlike the other fields, money is compared through CommonUtils.equals rather than with
        // !=.
        if (!CommonUtils.equals(money, other.money)) return false
        if (status != other.status) return false
        if (comment != other.comment) return false
        if (button != other.button) return false
        // The view manager counts toward equality, so two models with identical data but different
        // managers are unequal.
        if (documentListViewManager != other.documentListViewManager) return false

        return true
    }

    /**
     * Folds the superclass hash with each field, in the same order as equals, using multiplier 31,
     * and a null field adds 0. For example, a super hash of 5 with a null eventUuid gives
     * 31*5+0=155 before docType is mixed in.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (eventUuid?.hashCode() ?: 0)
        result = 31 * result + (docType?.hashCode() ?: 0)
        result = 31 * result + (attachId?.hashCode() ?: 0)
        result = 31 * result + (redactionId?.hashCode() ?: 0)
        result = 31 * result + (documentName?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (money?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (documentListViewManager?.hashCode() ?: 0)
        return result
    }
}
