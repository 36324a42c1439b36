/*
 * Builds the push notification for messages of type OPEN_BUFFER_DISK. Tapping it opens the disk
 * screen with the buffer tab active, in add-documents-to-buffer mode. A per-instance lock flag,
 * switched by the lock and unlock methods, is read on every createNotification call. While it is
 * set, or for any other message type, no notification is built. Callers that lock must unlock on
 * the same instance to get these notifications again.
 */
package ru.gardetra.sbis.disk.diskmain.push

import android.app.Application

import dagger.Reusable

import javax.inject.Inject

import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory
import ru.gardetra.sbis.disk.diskmain.ui.DiskActivity
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.base.SinglePushNotificationController
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * [SinglePushNotificationController] для уведомлений о загрузке документов в буфер.
 *
 * @param application контекст приложения.
 * @param diskParamsBuilderFactory фабрика построителей параметров передачи в Диск.
 */
@Reusable
internal class DiskNotificationController @Inject constructor(
    private val application: Application,
    private val diskParamsBuilderFactory: DiskParamsBuilderFactory
) : SinglePushNotificationController(application) {

    /**
     * Признак блокировки уведомлений об открытии буфера.
     */
    private var isOpenBufferNotificationsLocked: Boolean = false

    override fun createNotification(message: PushNotificationMessage): PushNotification? {
        // Both checks must pass: the type must match exactly and the lock must be off. Otherwise
        // the method returns null.
        val notification = if (message.type === PushType.OPEN_BUFFER_DISK && !isOpenBufferNotificationsLocked) {
            pushBuildingHelper.createSbisNotification(message).apply {
                setGuaranteed(true)
                val intent = DiskActivity.createDiskActivityIntent(
                    application,
                    diskParamsBuilderFactory.newDiskParamsBuilder()
                        .activeTabs { activeBuffer() }
                        .addDocumentsToBufferMode()
                )
                // Inside apply, hashCode() is the notification's own, so it serves as the pending
                // intent's request code.
                val pendingIntent = pushIntentHelper.getUpdateCurrentActivityImmutable(hashCode(), intent)
                builder.setContentIntent(pendingIntent)
            }
        } else null
        return notification
    }

    /**
     * Выключает обработку уведомлений о загрузке мобильных документов.
     */
    fun lockOpenBufferNotifications() {
        // Takes effect from the next createNotification call. Notifications already built are not
        // withdrawn.
        isOpenBufferNotificationsLocked = true
    }

    /**
     * Включает обработку уведомлений о загрузке мобильных документов.
     */
    fun unlockOpenBufferNotifications() {
        // Only clears the flag. Messages rejected while locked are not rebuilt.
        isOpenBufferNotificationsLocked = false
    }
}
