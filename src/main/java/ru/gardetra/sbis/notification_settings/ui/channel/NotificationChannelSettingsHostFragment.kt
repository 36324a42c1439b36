/*
 * Shows the per-channel notification settings container. It inflates its host layout, gives the
 * top navigation bar a small title from a string resource and makes the bar's back button close
 * the hosting activity. Instances come from newInstance, which takes no arguments.
 */
package ru.gardetra.sbis.notification_settings.ui.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentChannelHostBinding

/**
 * Контейнер для UI настройки Push-нотификаций внутри определенного канала.
 */
class NotificationChannelSettingsHostFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated without attaching to the container, since the returned root is
        // attached by the fragment framework.
        val binding = NotificationSettingsFragmentChannelHostBinding
            .inflate(inflater, container, false)
        with(binding.notificationSettingsTopNavigationView) {
            content = SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Res(R.string.notification_settings_edit_channel_title)
            )
            // If backBtn is null, no listener is set, and finish is skipped when the fragment has
            // no activity.
            backBtn?.setOnClickListener { activity?.finish() }
        }

        return binding.root
    }

    companion object {

        /**
         * JvmStatic lets Java callers use newInstance directly on the class.
         */
        @JvmStatic
        fun newInstance() = NotificationChannelSettingsHostFragment()

    }
}
