package ru.gardetra.sbis.notification.data.mapper.notification.knowledge

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.knowledge.BaseArticleNotificationVM

/**
 * Базовый маппер для материалов целевого формата [BaseArticleNotificationVM]
 * для создания основной части [NotificationVM]
 *
 * @param context контекст
 * @param notificationSyncType тип синхронизации
 * @param isEnabled флаг включено или запрещено
 */
internal abstract class BaseArticleNotificationVMMapper<T : BaseArticleNotificationVM>(
    context: Context,
    notificationSyncType: NotificationSyncType,
    isEnabled: Boolean,
) : BaseNotificationVMMapper<T>(context, notificationSyncType, isEnabled) {

    /**
     * This is shared by every article mapper. Subclasses call it first so that articleUuid is set
     * before their own fields.
     */
    override fun mapViewModel(
        result: T,
        jsonModel: JsonViewModel
    ) {
        super.mapViewModel(result, jsonModel)
        // Stays null when "articleUuid" is missing or does not parse as a UUID.
        result.articleUuid = UUIDUtils.fromString(jsonModel.getAsStringNonEmpty("articleUuid"))
    }
}
