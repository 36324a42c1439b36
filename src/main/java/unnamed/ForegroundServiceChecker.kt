package unnamed

import android.app.ForegroundServiceStartNotAllowedException
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Проверки исключений запуска сервиса переднего плана (API 31+).
 */
@RequiresApi(Build.VERSION_CODES.S)
object ForegroundServiceChecker {

    /**
     * Является ли [t] запретом запуска сервиса переднего плана.
     */
    @JvmStatic
    fun isForegroundStartException(t: Throwable): Boolean = t is ForegroundServiceStartNotAllowedException
}
