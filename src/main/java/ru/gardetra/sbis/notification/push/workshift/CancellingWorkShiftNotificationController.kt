package ru.gardetra.sbis.notification.push.workshift

import android.content.Context
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер уведомлений об аннулировании дежурства.
 *
 * @param context              контекст для доступа к ресурсам
 * @param pushIntentProviderFactory фабрика для создания PendingIntent
 *
 */
class CancellingWorkShiftNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseWorkShiftNotificationController(context, pushIntentProviderFactory) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int {
        // This is the only override for cancelled shifts. Tapping still opens the main screen
        // through the shared base controller.
        return R.plurals.notification_cancelling_work_shift
    }
}
