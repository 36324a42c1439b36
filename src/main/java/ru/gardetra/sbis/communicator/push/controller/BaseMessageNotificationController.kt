/*
 * Keeps one list of message pushes that are currently displayed and redraws the system
 * notifications from it after changes. handle, cancel and cancelAll change the list inside
 * synchronized(shown) and then call render (cancel only when something was removed), which first
 * cancels each notification it posted last time and then posts a single notification for one entry
 * or a grouped one under id 0 for several. Subclasses supply the category and the intent creator,
 * and may override the cloud action, line text, notification actions and the grouped notification.
 */
package ru.gardetra.sbis.communicator.push.controller

import android.content.Context
import android.os.Bundle
import androidx.annotation.PluralsRes
import androidx.core.app.NotificationCompat
import java.util.Objects
import ru.gardetra.sbis.communicator.common.push.MessagesPushAction
import ru.gardetra.sbis.communicator.common.push.MessagesPushActionHandler
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.push.handler
import ru.gardetra.sbis.communicator.push.handlers.MessageNotificationHandler
import ru.gardetra.sbis.communicator.push.intent_creator.MessageNotificationIntentCreator
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController
import ru.gardetra.sbis.pushnotification.controller.base.helper.PushBuildingHelper
import ru.gardetra.sbis.pushnotification.controller.base.strategy.DefaultPushCancelStrategy
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.ContentDecorator
import ru.gardetra.sbis.pushnotification.repository.model.PushCloudAction
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Базовый контроллер push-уведомлений о сообщениях.
 * Пуш разбирается в [MessagePushModel], обработчик [MessageNotificationHandler] решает, показывать ли его.
 * Одно сообщение показывается отдельным уведомлением, несколько - одним общим со списком.
 * Действия с подпиской из [MessagesPushManager] передаются обработчикам.
 */
abstract class BaseMessageNotificationController(
    protected val context: Context,
    messagesPushManager: MessagesPushManager
) : PushNotificationController, MessagesPushActionHandler {

    protected val pushIntentHelper = PushIntentHelper(context)
    protected val pushBuildingHelper = PushBuildingHelper(context)

    private val handlers: MutableSet<MessageNotificationHandler> = mutableSetOf()
    private val cancelStrategy = DefaultPushCancelStrategy()
    /**
     * Runtime class name, so each concrete controller posts and cancels under its own tag, and its
     * request codes differ from other controllers'.
     */
    private val tag: String = javaClass.name
    /**
     * Pushes currently displayed, oldest first; also the lock that serialises handle, cancel and
     * cancelAll.
     */
    private val shown = mutableListOf<MessagePushModel>()
    /**
     * Ids posted by the last render; read and reset only in render, which always runs under the
     * shown lock.
     */
    private val notifiedIds = mutableListOf<Int>()

    /** Категория уведомлений контроллера. */
    abstract val contentCategory: PushContentCategory

    /** Создатель переходов по уведомлению об одном сообщении. */
    abstract val messageNotificationIntentCreator: MessageNotificationIntentCreator

    /** Заголовок общего уведомления о нескольких сообщениях. */
    @PluralsRes
    open val pluralsTitleRes: Int = R.plurals.communicator_new_messages

    init {
        // Контроллеры живут всё время работы приложения, подписка не освобождается.
        messagesPushManager.observable.subscribe { handelActions(it) }
    }

    /** Обработчик действия с подпиской. */
    protected fun handler(messagesPushAction: MessagesPushAction): MessageNotificationHandler =
        messagesPushAction.handler(handlers, context)

    /** Действие над уведомлением по пришедшему пушу. */
    open fun determineCloudAction(messageNotification: PushNotificationMessage): PushCloudAction =
        messageNotification.cloudAction

    /** Строки общего уведомления: отправитель и текст сообщения. */
    open fun getNotificationContentWithSenders(items: List<MessagePushModel>): List<String> =
        items.map { String.format("%s: %s", it.message.title ?: "", it.message.message ?: "") }

    /** Добавляет к уведомлению об одном сообщении действия над ним. */
    open fun addActionToNotification(
        data: MessagePushModel,
        requestCode: Int,
        notification: PushNotification
    ) = Unit

    /** Переход по общему уведомлению: в раздел категории контроллера. */
    protected fun createIntentForGrouped(dataList: List<MessagePushModel>, requestCode: Int) =
        pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)

    /** Общее уведомление о нескольких сообщениях; null - показывать нечего. */
    open fun createGroupedNotification(
        dataList: List<MessagePushModel>,
        requestCode: Int
    ): PushNotification? {
        // With the default formatter each item gives one line, a null title or text becoming
        // empty: title Chat with no text gives "Chat: ".
        val lines = getNotificationContentWithSenders(dataList)
        // An override may return no lines; then nothing is posted and render leaves notifiedIds
        // empty.
        if (lines.isEmpty()) return null
        // The count is both the plural selector and the format argument: 3 items choose the form
        // for 3 and insert 3.
        val title = context.resources.getQuantityString(pluralsTitleRes, dataList.size, dataList.size)
        val style = NotificationCompat.InboxStyle().setBigContentTitle(title)
        lines.forEach { style.addLine(it) }
        // Lines follow shown order, so the last line is the newest push; it is passed twice to
        // ContentDecorator together with the title.
        val notification = pushBuildingHelper.createSbisNotification(ContentDecorator(lines.last(), title, lines.last()))
        // The number shows how many pushes are grouped, and the content intent opens the main
        // activity for contentCategory, whatever the list holds.
        notification.builder
            .setStyle(style)
            .setNumber(dataList.size)
            .setContentIntent(createIntentForGrouped(dataList, requestCode))
        return notification
    }

    private fun createSingleNotification(data: MessagePushModel, requestCode: Int): PushNotification {
        val notification = pushBuildingHelper.createSbisNotification(data.message)
        // The category comes from the handler for this push rather than from contentCategory, and
        // is passed on to the intent creator.
        val category = data.handler(handlers, context).contentCategory
        // If the creator returns null the notification gets no content intent.
        messageNotificationIntentCreator.createIntentForSinglePush(data, requestCode, category)?.let {
            notification.builder.setContentIntent(it)
        }
        // Subclass hook; the default adds nothing.
        addActionToNotification(data, requestCode, notification)
        return notification
    }

    override fun handle(messages: List<PushNotificationMessage>) {
        // The whole batch is applied under the lock and rendered once at the end, so N pushes
        // cause one redraw.
        synchronized(shown) {
            messages.forEach { message ->
                when (determineCloudAction(message)) {
                    PushCloudAction.NOTIFY -> {
                        val data = MessagePushModel(message)
                        // Only pushes the handler wants shown are kept; an earlier entry for the
                        // same message is dropped first and the new one appended, so a repeated
                        // push moves to the end and appears once.
                        if (data.handler(handlers, context).needToShow()) {
                            shown.removeAll { it.isSameMessage(data) }
                            shown.add(data)
                        }
                    }
                    PushCloudAction.UPDATE -> {
                        val data = MessagePushModel(message)
                        // Replaces matching entries in place, keeping their position; a push with
                        // no match adds nothing, and needToShow is not asked.
                        shown.replaceAll { if (it.isSameMessage(data)) data else it }
                    }
                    PushCloudAction.CANCEL -> {
                        val uuid = message.notificationUuid
                        val documentId = message.documentId
                        // Matches by notificationUuid when the push has one, otherwise by
                        // documentId; with both null nothing is removed.
                        shown.removeAll {
                            if (uuid != null) uuid == it.message.notificationUuid
                            else documentId != null && documentId == it.message.documentId
                        }
                    }
                }
            }
            // Runs even when no entry changed, for example when every NOTIFY push was filtered
            // out.
            render()
        }
    }

    override fun cancel(cancelParams: Bundle) {
        // Without a matcher for these params the method returns before taking the lock.
        val matcher = cancelStrategy.getCancelMatcher(cancelParams) ?: return
        synchronized(shown) {
            // render is called only when at least one entry was removed.
            if (shown.removeAll { matcher.apply(it) }) render()
        }
    }

    override fun cancelAll() {
        synchronized(shown) {
            // Clearing and rendering cancels every notification posted by the last render and
            // posts none.
            shown.clear()
            render()
        }
    }

    /** Одно и то же сообщение: по id уведомления, иначе по id сообщения. */
    private fun MessagePushModel.isSameMessage(other: MessagePushModel): Boolean {
        // The receiver decides the rule: if it has a notificationUuid the other must carry the
        // same one, otherwise both messageUuid and dialogUuid must match, two null dialogs
        // counting as equal; in handle the receiver is the stored entry.
        val uuid = message.notificationUuid
        return if (uuid != null) uuid == other.message.notificationUuid
        else messageUuid == other.messageUuid && dialogUuid == other.dialogUuid
    }

    private fun render() {
        val manager = PushNotificationComponentProvider.get(context).getNotificationManager()
        // Cancelling everything posted earlier before notifying means a switch between grouped and
        // single, or between two single messages, leaves no stale notification.
        notifiedIds.forEach { manager.cancel(tag, it) }
        notifiedIds.clear()
        when {
            shown.isEmpty() -> return
            // A copy of the list is passed so the builder works on a snapshot; if it returns null
            // nothing is posted and no id is recorded.
            shown.size > 1 -> createGroupedNotification(ArrayList(shown), requestCode(GROUP_NOTIFICATION_ID))?.let {
                manager.notify(tag, GROUP_NOTIFICATION_ID, it)
                notifiedIds.add(GROUP_NOTIFICATION_ID)
            }
            else -> {
                val data = shown.single()
                val id = notificationId(data)
                manager.notify(tag, id, createSingleNotification(data, requestCode(id)))
                notifiedIds.add(id)
            }
        }
    }

    private fun notificationId(data: MessagePushModel): Int {
        // messageUuid is never null, so a hash always exists; a hash equal to the group id 0
        // becomes 1, so a single notification never replaces the grouped one.
        val id = (data.message.notificationUuid ?: data.messageUuid).hashCode()
        return if (id == GROUP_NOTIFICATION_ID) 1 else id
    }

    /**
     * Objects.hash mixes tag and id, so pending intents of different notifications and controllers
     * get different request codes unless the hashes collide.
     */
    private fun requestCode(notificationId: Int) = Objects.hash(tag, notificationId)

    private companion object {
        // Id of the grouped notification; notificationId keeps single ids away from it.
        const val GROUP_NOTIFICATION_ID = 0
    }
}
