/*
 * Shows the notification settings screen in a themed fragment that can be dismissed by swiping
 * back. Launch options travel in a Bundle built by one of two newInstance overloads. onCreate
 * reads them back and passes them, along with a view factory, to a Dagger component whose injector
 * returns the controller. The view factory binds the layout to the swipe-back layout's first child
 * when one exists, otherwise to the root it is given. The controller must be set in onCreate
 * before a swipe can reach onViewGoneBySwipe, which closes the screen through it.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentBinding
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.di.DaggerNotificationSettingsComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.FragmentListSectionHolder
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsController
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsViewImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/** Фрагмент экрана настроек сервиса уведомлений. */
internal class NotificationSettingsFragment : BaseFragment(), FragmentListSectionHolder {

    /**
     * Assigned from the component's inject call in onCreate. Being lateinit, reading it before
     * onCreate has run throws.
     */
    private lateinit var controller: NotificationSettingsController

    @StyleRes
    private fun getThemeRes(): Int = R.style.NotificationSettingsTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast yields null when the key is absent. That is always the case for instances
        // from the withNavigation overload, and the null is passed on unchanged to the component
        // and to the view.
        val typeData = requireArguments().getSerializable(NOTIFICATION_SETTINGS_TYPE_DATA_KEY) as? NotificationTypeData
        // Both flags fall back to false when the arguments lack them. For example, the typed
        // overload called with defaults stores false for each.
        val shouldShowPermission = requireArguments().getBoolean(
            NOTIFICATION_SETTINGS_SHOULD_SHOW_PERMISSION_KEY, false
        )
        val shouldShowServiceAvailability = requireArguments()
            .getBoolean(NOTIFICATION_SETTINGS_SHOULD_SHOW_SERVICE_AVAILABILITY_KEY, false)

        this.controller = DaggerNotificationSettingsComponent.factory()
            .create(
                shouldShowPermission,
                shouldShowServiceAvailability,
                typeData,
                { root -> NotificationSettingsViewImpl(
                    NotificationSettingsFragmentBinding.bind(getViewForBinding(root)),
                    isNavigationEnabled(),
                    this,
                    typeData
                ) as NotificationSettingsView
                },
                SbisThemedContextFactory.createFrom(this),
                NotificationSettingsSingletonComponentProvider.get(requireContext())
            )
            .injector()
            .inject(this)
    }

    /**
     * If a swipe-back layout exists, its child at index 0 is bound; without one, the root passed
     * in is bound directly.
     */
    private fun getViewForBinding(root: View): View {
        return getSwipeBackLayout()?.getChildAt(0) ?: root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cloning the inflater with a ContextThemeWrapper applies NotificationSettingsTheme to
        // this layout only. The activity's own theme is left unchanged.
        val requireContext = inflater.cloneInContext(ContextThemeWrapper(requireActivity(), getThemeRes()))
        val root = requireContext.inflate(R.layout.notification_settings_fragment, container, false)
        val view = addToSwipeBackLayout(root)

        // Runs after addToSwipeBackLayout, and the safe call skips configuration when no
        // swipe-back layout exists.
        getSwipeBackLayout()?.setDragDirectMode(SwipeBackLayout.DragDirectMode.EDGE)

        return view
    }

    override fun getFragment(): NotificationSettingsFragment {
        return this
    }

    override fun getListView(): RecyclerView? {
        // Looks in the fragment's current view, so this returns null before onCreateView or after
        // the view is destroyed.
        return this.view?.findViewById<RecyclerView>(R.id.list_view)
    }

    /**
     * Swipe back is offered only on devices that are not tablets.
     */
    override fun swipeBackEnabled(): Boolean = !isTablet()

    override fun nestedSwipeBackSupported(): Boolean = true

    /**
     * A completed swipe gesture is turned into a close request on the controller.
     */
    override fun onViewGoneBySwipe() {
        controller.closeScreen()
    }

    companion object {
        /**
         * Overload for a specific notification type; it always enables navigation, whatever the
         * caller's context.
         */
        @JvmStatic
        fun newInstance(
            typeData: NotificationTypeData,
            shouldShowRequestPermission: Boolean = false,
            shouldShowServiceAvailabilityDialog: Boolean = false
        ): NotificationSettingsFragment {
            return NotificationSettingsFragment()
                .apply {
                    val args = Bundle()
                    args.putSerializable(NOTIFICATION_SETTINGS_TYPE_DATA_KEY, typeData)
                    args.putBoolean(NOTIFICATION_SETTINGS_SHOULD_SHOW_PERMISSION_KEY, shouldShowRequestPermission)
                    args.putBoolean(
                        NOTIFICATION_SETTINGS_SHOULD_SHOW_SERVICE_AVAILABILITY_KEY,
                        shouldShowServiceAvailabilityDialog
                    )
                    args.addNavigationArg(true)
                    arguments = args
                }
        }

        /**
         * Overload without type data, so onCreate reads null for it; here the caller decides
         * whether navigation is enabled.
         */
        @JvmStatic
        fun newInstance(
            withNavigation: Boolean = true,
            shouldShowRequestPermission: Boolean = false,
            shouldShowServiceAvailabilityDialog: Boolean = false
        ): NotificationSettingsFragment {
            return NotificationSettingsFragment()
                .apply {
                    val args = Bundle()
                    args.putBoolean(NOTIFICATION_SETTINGS_SHOULD_SHOW_PERMISSION_KEY, shouldShowRequestPermission)
                    args.putBoolean(
                        NOTIFICATION_SETTINGS_SHOULD_SHOW_SERVICE_AVAILABILITY_KEY,
                        shouldShowServiceAvailabilityDialog
                    )
                    args.addNavigationArg(withNavigation)
                    arguments = args
                }
        }

        /**
         * The keys are private, so arguments can be written only through newInstance and read only
         * in onCreate.
         */
        private const val NOTIFICATION_SETTINGS_TYPE_DATA_KEY = "NOTIFICATION_SETTINGS_TYPE_DATA_KEY"

        private const val NOTIFICATION_SETTINGS_SHOULD_SHOW_PERMISSION_KEY =
            "NOTIFICATION_SETTINGS_SHOULD_SHOW_PERMISSION_KEY"

        private const val NOTIFICATION_SETTINGS_SHOULD_SHOW_SERVICE_AVAILABILITY_KEY =
            "NOTIFICATION_SETTINGS_SHOULD_SHOW_SERVICE_AVAILABILITY_KEY"
    }
}
