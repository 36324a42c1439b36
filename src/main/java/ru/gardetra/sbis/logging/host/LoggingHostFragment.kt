/*
 * Hosts the logging screens. It stores whether app navigation is shown as a fragment argument,
 * ties swipe-back to isNavigationEnabled(), and fills its container with LogSettingsFragment.
 */
package ru.gardetra.sbis.logging.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.settings.view.LogSettingsFragment

/**
 * Фрагмент-хост экрана логов.
 */
class LoggingHostFragment : BaseFragment() {

    companion object {

        /**
         * @param withNavigation открыт ли экран с навигацией приложения
         */
        fun newInstance(withNavigation: Boolean): LoggingHostFragment =
            addNavigationArg(LoggingHostFragment(), withNavigation)
    }

    override fun swipeBackEnabled(): Boolean = isNavigationEnabled()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.logging_host_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on first creation. After recreation the child fragment manager restores
        // LogSettingsFragment itself, and replacing it again would discard that restored instance
        // and its state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.logging_fragment_container, LogSettingsFragment())
                .commit()
        }
    }
}
