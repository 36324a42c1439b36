package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature

/**
 * Поставщик окна с логами.
 *
 * @property feature фича логирования.
 */
internal class LoggingScreen(
    private val feature: LoggingFeature
) : () -> Fragment {

    override operator fun invoke(): Fragment = feature.getLoggingFragment()
}
