package ru.gardetra.sbis.notification.push.workshift

import android.content.Context
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер уведомлений о графике дежурств.
 *
 * @param context              контекст для доступа к ресурсам
 * @param pushIntentProviderFactory фабрика для создания PendingIntent
 *
 */
class ScheduleWorkShiftNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseWorkShiftNotificationController(context, pushIntentProviderFactory) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int {
        // This title resource is the only difference for schedule pushes. The inherited tap
        // handling always opens the main screen.
        return R.plurals.notification_schedule_work_shift
    }
}
