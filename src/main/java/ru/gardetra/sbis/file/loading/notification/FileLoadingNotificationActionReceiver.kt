package ru.gardetra.sbis.file.loading.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Получатель нажатий и смахиваний уведомлений загрузки файлов: передаёт их в [FileLoadingNotifier].
 */
internal class FileLoadingNotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        FileLoadingNotifier.onNotificationActionPerformed(intent)
    }
}
