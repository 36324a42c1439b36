/*
 * Holds the display state shared by notification list items: dates, links, toolbar and header
 * models, sync info, and the read and swipe flags. getViewType reports syncType's value as the
 * item's view type, and getTransferModel packs the identifiers used for the click action. syncType
 * and notificationUuid are lateinit, so each must be assigned before the method that reads it is
 * called. Setting readed pushes the value into the header model and then calls the onReadedChanged
 * hook. equals and hashCode use the same fourteen fields and accept an unset syncType.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel

import java.util.Date

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalSwipeableVM
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.model.SyncStatus

/**
 * Базовая модель отображения уведомления
 *
 */
internal abstract class BaseNotificationVM(
    uuid: String
) : UniversalBindingItem(uuid), UniversalSwipeableVM, ClickableNotificationVM {

    /** Uuid уведомления */
    lateinit var notificationUuid: NotificationUUID

    /**
     * Defaults to the moment the object is created; getTransferModel passes it on as epoch
     * milliseconds.
     */
    var publishDate = Date()
    var publishDateRaw: String = ""
    var formattedPublishDate: String = ""
    var webUrl: String? = null
    var toolbarVM: NotificationCardToolbarVM? = null
    var headerModel: NotificationHeaderVM? = null
    /**
     * Not part of equals or hashCode, so two items that differ only in this action still compare
     * equal.
     */
    var clickAction: Runnable? = null
    var documentUuid: String? = null
    var documentId: String? = null

    /** Тип модели представления */
    lateinit var syncType: NotificationSyncType

    /** Открываем конкретную карточку (по клику) или подсистему уведомлений */
    var singleMode = false

    /**
     * Признак того, что уведомление нельзя свайпнуть
     */
    var noRemove = false

    /** Признак прочтенности */
    var readed = false
        set(value) {
            // The backing field is written first, so a subclass reading readed inside
            // onReadedChanged already sees the new value.
            field = value
            headerModel?.let {
                it.readed = value
            }
            // Runs on every assignment, including one that repeats the current value.
            onReadedChanged(value)
        }

    /** Статус результата обработки уведомления на сервере */
    var syncStatus: SyncStatus? = null

    /** id отправленного клиенту документа */
    var sendDocumentId = 0L

    /** поле для хранения [SystemMessage] этого уведомления */
    var viewModel: String = ""

    /** Описание модели для сервиса обработки действий по клику */
    fun getTransferModel() = TransferModel(
        notificationUuid,
        publishDate.time,
        documentUuid,
        documentId,
        sendDocumentId,
        viewModel)

    /**
     * Throws UninitializedPropertyAccessException if syncType has not been assigned yet.
     */
    override fun getViewType() = syncType.value

    override fun isSingleMode() = singleMode

    /**
     * An item can be swiped away unless noRemove was set.
     */
    override fun canRemove() = !noRemove

    /**
     * Replaces the interface default of false, so every notification built on this base can open
     * its card.
     */
    override fun canOpenCard() = true

    override fun supportChangeAnimation(newItem: Any?) = false

    /** Оповещение об изменении поля [readed] */
    open fun onReadedChanged(readed: Boolean) = Unit

    /**
     * Признак прочтенности
     */
    fun isReaded() = readed

    /**
     * notificationUuid, sendDocumentId and clickAction are left out, and hashCode leaves out the
     * same three, which keeps equal items hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means items of two different subclasses are never equal, even
        // when all shared fields match.
        if (other?.javaClass != javaClass) return false

        other as BaseNotificationVM

        if (readed != other.readed) return false
        if (noRemove != other.noRemove) return false
        if (syncStatus != other.syncStatus) return false
        if (publishDate != other.publishDate) return false
        if (publishDateRaw != other.publishDateRaw) return false
        if (formattedPublishDate != other.formattedPublishDate) return false
        if (webUrl != other.webUrl) return false
        // Goes through a helper instead of comparing syncType directly, because reading an unset
        // lateinit property would throw.
        if (!syncTypesEqual(other)) return false
        if (toolbarVM != other.toolbarVM) return false
        if (headerModel != other.headerModel) return false
        if (singleMode != other.singleMode) return false
        if (documentUuid != other.documentUuid) return false
        if (documentId != other.documentId) return false
        if (viewModel != other.viewModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = publishDate.hashCode()
        result = 31 * result + publishDateRaw.hashCode()
        result = 31 * result + formattedPublishDate.hashCode()
        result = 31 * result + (webUrl?.hashCode() ?: 0)
        result = 31 * result + syncTypeHashCode()
        result = 31 * result + (toolbarVM?.hashCode() ?: 0)
        // A null headerModel gives 0 through Kotlin's nullable hashCode extension, matching the
        // explicit null handling used for the other fields.
        result = 31 * result + headerModel.hashCode()
        result = 31 * result + (if (singleMode) 1 else 0)
        result = 31 * result + (documentUuid?.hashCode() ?: 0)
        result = 31 * result + (documentId?.hashCode() ?: 0)
        result = 31 * result + (if (noRemove) 1 else 0)
        result = 31 * result + (if (readed) 1 else 0)
        result = 31 * result + (syncStatus?.hashCode() ?: 0)
        result = 31 * result + viewModel.hashCode()
        return result
    }

    /**
     * Lets hashCode run before syncType is assigned; an unset value adds 0.
     */
    private fun syncTypeHashCode(): Int =
        if (this::syncType.isInitialized) syncType.hashCode() else 0

    /**
     * The values match when both are unset, or when both are set and equal; if only one side is
     * set, the result is false.
     */
    private fun syncTypesEqual(other: BaseNotificationVM): Boolean =
        this::syncType.isInitialized == other::syncType.isInitialized &&
            (!this::syncType.isInitialized || syncType == other.syncType)
}
