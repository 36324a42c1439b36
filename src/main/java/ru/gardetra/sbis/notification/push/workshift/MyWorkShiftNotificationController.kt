package ru.gardetra.sbis.notification.push.workshift

import android.content.Context
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер уведомлений о моём дежурстве.
 *
 * @param context              контекст для доступа к ресурсам
 * @param pushIntentProviderFactory фабрика для создания PendingIntent
 *
 */
class MyWorkShiftNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseWorkShiftNotificationController(context, pushIntentProviderFactory) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int {
        // Only the title resource differs for one's own shift. Navigation on tap is inherited and
        // always leads to the main screen.
        return R.plurals.notification_my_work_shift
    }
}
