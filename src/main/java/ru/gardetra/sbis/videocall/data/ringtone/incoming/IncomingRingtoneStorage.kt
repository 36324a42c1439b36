package ru.gardetra.sbis.videocall.data.ringtone.incoming

import android.content.Context

/**
 * Сохранилище для состояния информации о рингтоне
 * @property context контекст приложения
 */
class IncomingRingtoneStorage(context: Context) {

    private companion object {
        const val SP_FILE_NAME = "Ringtones"

        const val FILE_IS_DOWNLOADED_KEY = "FILE_IS_DOWNLOADED_KEY"
    }

    /**
     * Private prefs file. The flag reads false until it is first set.
     */
    private val prefs = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Информация о скачанном рингтоне
     */
    var isDownloaded: Boolean
        get() = prefs.getBoolean(FILE_IS_DOWNLOADED_KEY, false)
        set(value) {
            // apply persists asynchronously, but the getter sees the new value at once.
            prefs.edit()
                .putBoolean(FILE_IS_DOWNLOADED_KEY, value)
                .apply()
        }
}
