/*
 * Maps a Notification to RESULT in two stages. First the factory supplies a mapper for the
 * notification's sync type and isSingleMode, and that mapper builds a BaseNotificationVM. Then the
 * subclass's abstract map turns that model into RESULT. The model is null when subType is not a
 * known NotificationSyncType or the factory has no mapper for it, so subclasses must accept null.
 * getToolbarVM is a shared helper that returns the model's own toolbar, or one titled by sync
 * type, or one with the base title.
 */
package ru.gardetra.sbis.notification_ui.data.mapper

import android.content.Context
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.util.getTitleBySyncType

/**
 * Базовый [NotificationMapper] для создания [BaseNotificationVM] и [NotificationCardToolbarVM] с прокидыванием
 * его в слудющие мапперы.
 * @see BaseNotificationVMMapper
 */
internal abstract class BaseFactoryVMMapper<M : NotificationMapperFactoryInterface, RESULT>(
    private val mapperFactory: M
) : NotificationMapper<Notification, RESULT> {


    /** @SelfDocumented*/
    open val isSingleMode: Boolean = true

    /** @SelfDocumented*/
    abstract fun map(notificationVM: BaseNotificationVM?): RESULT


    override fun map(notification: Notification): RESULT {
        val notificationVM = getBaseNotificationVM(notification)
        return map(notificationVM)
    }

    /** @SelfDocumented*/
    private fun getBaseNotificationVM(notification: Notification): BaseNotificationVM? {
        val syncType = NotificationSyncType.fromValue(notification.subType) ?: return null
        // isSingleMode is open, so a subclass that overrides it changes which mapper the factory
        // returns for the same sync type.
        val baseVMMapper = mapperFactory.getMapper(syncType, isSingleMode) ?: return null
        return baseVMMapper.apply(notification)
    }

    /**
     * Вернуть [NotificationCardToolbarVM] для нотификации: готовый из [BaseNotificationVM],
     * иначе с заголовком по типу синхронизации или базовым заголовком.
     */
    fun getToolbarVM(notificationVM: BaseNotificationVM?, context: Context): NotificationCardToolbarVM {
        if (notificationVM?.toolbarVM != null) {
            return notificationVM.toolbarVM!!
        }
        // The base title is used when notificationVM is null, or when the sync-type title lookup
        // yields null.
        val title = notificationVM?.let { getTitleBySyncType(context, it.syncType) } ?: context.getString(R.string.notification_base_title)
        return NotificationCardToolbarVM(title)
    }
}
