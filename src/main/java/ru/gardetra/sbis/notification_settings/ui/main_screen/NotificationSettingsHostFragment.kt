/*
 * Hosts NotificationSettingsFragment as a child inside its own container, which is wrapped for
 * swipe back. The child is created once, in onViewCreated. It inherits this host's navigation
 * setting and is asked to show both the permission request and the service availability dialog.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragment
import ru.gardetra.sbis.notification_settings.R

/**
 * Контейнер-хост для [NotificationSettingsFragment].
 */
internal class NotificationSettingsHostFragment : BaseFragment() {

    private val containerId = R.id.notification_settings_host_container

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return addToSwipeBackLayout(
            inflater.inflate(R.layout.notification_settings_fragment_host, container, false)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, the child fragment manager restores the child on its own. Adding only
        // when there is no saved state and the container is empty prevents a second copy.
        if (savedInstanceState == null && childFragmentManager.findFragmentById(containerId) == null) {
            // Passes withNavigation from the host, with permission and service availability both
            // true. No type data is given, so the child reads null.
            childFragmentManager.addFragment(
                NotificationSettingsFragment.newInstance(isNavigationEnabled(), true, true),
                containerId
            )
        }
    }

    companion object {
        /**
         * Возвращает новый экземпляр фрагмента настроек уведомлений, завернутый в хост.
         */
        fun newInstance(withNavigation: Boolean = true): NotificationSettingsHostFragment {
            // Stores withNavigation in the new host's arguments. onViewCreated later reads this
            // setting through isNavigationEnabled and forwards it to the child.
            return addNavigationArg(NotificationSettingsHostFragment(), withNavigation)
        }
    }
}
