package ru.gardetra.sbis.auth_content

import android.app.Application
import ru.gardetra.sbis.base_app_components.util.getProcessName

/**
 * Определяет процесс, запущенный для использования общих настроек.
 */
internal object AuthContentProcessDetector {

    /**
     * @return true, если имя текущего процесса оканчивается суффиксом процесса общих настроек
     */
    fun isSharedSettingsProcess(application: Application): Boolean =
        getProcessName(application)?.endsWith(application.getString(R.string.auth_content_process_suffix)) == true
}
