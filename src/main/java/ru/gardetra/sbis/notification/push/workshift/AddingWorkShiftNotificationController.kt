package ru.gardetra.sbis.notification.push.workshift

import android.content.Context
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер уведомлений о добавлении дежурства.
 *
 * @param context              контекст для доступа к ресурсам
 * @param pushIntentProviderFactory фабрика для создания PendingIntent
 *
 */
class AddingWorkShiftNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseWorkShiftNotificationController(context, pushIntentProviderFactory) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int {
        // Only this title resource sets the adding controller apart. Tap handling comes from the
        // base class and always opens the main screen.
        return R.plurals.notification_adding_work_shift
    }
}
