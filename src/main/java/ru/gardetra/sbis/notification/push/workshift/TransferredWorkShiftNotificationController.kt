package ru.gardetra.sbis.notification.push.workshift

import android.content.Context
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер уведомлений о передаче дежурства.
 *
 * @param context              контекст для доступа к ресурсам
 * @param pushIntentProviderFactory фабрика для создания PendingIntent
 *
 */
class TransferredWorkShiftNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseWorkShiftNotificationController(context, pushIntentProviderFactory) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int {
        // Only the title resource differs for transferred shifts. The inherited behaviour always
        // opens the main screen regardless of push content.
        return R.plurals.notification_transferred_work_shift
    }
}
