package ru.gardetra.sbis.news.push

import android.content.Context
import ru.gardetra.sbis.news.push.controller.NewsNotificationController
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController

/**
 * Обработчик пуш-уведомлений о новостях, подписанный на переданные типы уведомлений.
 *
 * @param context контекст
 * @param supportedPushTypes поддерживаемые типы уведомлений
 * @param useFragmentNavigation указатель, что логика перехода будет выполняться при помощи навигации по фрагментам
 */
internal class NewsPushSubscriber(
    context: Context,
    supportedPushTypes: List<PushType>,
    useFragmentNavigation: Boolean
) : SimplePushSubscriber(getPushControllers(context, supportedPushTypes, useFragmentNavigation)) {

    companion object {
        /**
         *  Получение контроллеров нотификаций
         */
        private fun getPushControllers(
            context: Context,
            supportedPushTypes: List<PushType>,
            useFragmentNavigation: Boolean
        ): Map<PushType, PushNotificationController> = HashMap<PushType, PushNotificationController>(supportedPushTypes.size).apply {
            // A single controller serves every listed type, so grouping and cancelling are shared
            // across them.
            val controller = NewsNotificationController(context, useFragmentNavigation)
            // Repeated push types collapse into one map key; the map is sized to the list length.
            supportedPushTypes.forEach { pushType -> this[pushType] = controller }
        }
    }
}
