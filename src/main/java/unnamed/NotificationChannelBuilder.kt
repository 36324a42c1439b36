package unnamed

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Создание системного канала уведомлений (API 26+).
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelBuilder {

    /**
     * Канал с идентификатором [id], именем [name] и важностью [importance].
     */
    @JvmStatic
    fun build(id: String, name: CharSequence, importance: Int): NotificationChannel =
        NotificationChannel(id, name, importance)
}
