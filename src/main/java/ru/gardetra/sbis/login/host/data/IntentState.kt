package ru.gardetra.sbis.login.host.data

import android.content.Intent
import android.os.Bundle

/**
 * Интент, с которым открыт экран авторизации.
 *
 * @property intent интент активности.
 * @property savedState сохранённое состояние экрана, если он восстановлен.
 */
data class IntentState(
    val intent: Intent,
    val savedState: Bundle? = null
) {

    /** Открыт ли экран для отправки данных в приложение ("поделиться"). */
    val isSharing: Boolean
        get() = intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE
}
