/*
 * Hands out the log host screen, passing the caller's withNavigation flag straight to
 * LoggingHostFragment.newInstance.
 */
package ru.gardetra.sbis.logging.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider

/**
 * Реализация [LoggingFragmentProvider].
 */
internal class LoggingFragmentProviderImpl : LoggingFragmentProvider {

    override fun getLoggingHostFragment(withNavigation: Boolean): Fragment =
        LoggingHostFragment.newInstance(withNavigation)
}
