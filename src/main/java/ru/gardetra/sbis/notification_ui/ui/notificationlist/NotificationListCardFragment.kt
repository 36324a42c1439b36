/*
 * Shows the notification list inside a card, with a Switch in the top navigation bar for turning
 * notification categories on and off. newInstance stores the configuration and an optional
 * deeplink action in the arguments, and getConfiguration reads them back. onCreateView fills the
 * title, adds the switch and puts a NotificationListLightView into the content FrameLayout.
 * Foreground, network and deeplink events go to that list view or to the navigation bar.
 * onTypesOnStateUpdated keeps the switch, the title colour and the list in step. A back-stack
 * listener is added in onCreate and removed in onDestroy.
 */
package ru.gardetra.sbis.notification_ui.ui.notificationlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentAsCardConfiguration
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.notification_api.NetworkStateChangeListener
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.feature.common.listener.ForegroundChangeListener
import ru.gardetra.sbis.notification_ui.feature.common.listener.OnBackStackChangedListener
import ru.gardetra.sbis.notification_ui.ui.notificationlist.types.TypesSettingsListener
import ru.gardetra.sbis.notification_ui.util.getSyncStateFromNetworkState
import ru.gardetra.sbis.notification_ui.util.setSmallTitleWithImage
import ru.gardetra.sbis.notification_ui.util.updateTitleColorByEnableState
import ru.gardetra.sbis.notification_ui.util.updateState
import ru.gardetra.sbis.sbis_switch.Switch

/**
 * Фрагмент, отображающий листалку уведомлений в карточке, с переключателем категорий.
 */
class NotificationListCardFragment : BaseFragment(),
    DeeplinkActionNode,
    NetworkStateChangeListener,
    ForegroundChangeListener,
    TypesSettingsListener {

    /**
     * Set in onCreateView. Every callback reaches these views through safe calls, so an event that
     * comes before the view exists, or after onDestroy clears typesView and switchView, is
     * ignored.
     */
    private var topNavigationView: SbisTopNavigationView? = null
    private var typesView: NotificationListLightView? = null
    private var switchView: Switch? = null

    private var backStackChangedListener: OnBackStackChangedListener? = null

    /**
     * Добавить в [SbisTopNavigationView] [Switch] для отображения признака включения категорий уведомлений.
     */
    private fun addSwitchView(navigationView: SbisTopNavigationView) {
        // The switch is created hidden. It is kept in switchView so that onTypesOnStateUpdated can
        // set its state later.
        val s = Switch(requireContext()).apply {
            isGone = true
        }
        val actionItem = SbisTopNavigationActionItem.CustomView(s)
        // Replaces any right-side actions with one custom-view item that wraps the switch.
        navigationView.rightActions = listOf(actionItem)
        (navigationView.rightBtnContainer)?.run {
            // The container's layout params are read before the padding change and assigned back
            // afterwards. Assigning layout params makes the container request a new layout with
            // the new padding.
            val layoutParams = this.layoutParams
            navigationView.setRightPadding(Offset.XS.getDimenPx(navigationView.context))
            this.layoutParams = layoutParams
        }
        switchView = s
    }

    /**
     * requireArguments throws if no arguments were set, but newInstance always sets them. If
     * newInstance was given a null configuration, nothing is stored under the key, so a default
     * with an empty set and the flags true, false, false is built instead.
     */
    private fun getConfiguration(): NotificationListFragmentAsCardConfiguration {
        return requireArguments().getParcelableUniversally(NOTIFICATION_CONFIG_KEY)
            ?: NotificationListFragmentAsCardConfiguration(
                listConfig = NotificationListViewConfiguration(emptySet(), true, false, false)
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // swipeBackEnabled() reads the arguments, so they must already be set when onCreate runs.
        // The listener is kept so that onDestroy can remove the same instance.
        val listener = OnBackStackChangedListener(parentFragmentManager, this, swipeBackEnabled(), this)
        parentFragmentManager.addOnBackStackChangedListener(listener)
        backStackChangedListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.notification_ui_fragment_notification_list_card, container, false)
        // Works on a copy of listConfig with resetUi = true. If listConfig is null the copy stays
        // null, and the non-null assertion when the list view is built throws.
        val localConfig = getConfiguration().run {
            copy(
                listConfig = listConfig?.copy(resetUi = true)
            )
        }

        topNavigationView = root.findViewById<SbisTopNavigationView>(R.id.notification_sbis_navigation_view)?.apply {
            setSmallTitleWithImage(localConfig.headerModel)
            addSwitchView(this)
            backBtn?.apply {
                // The back button is hidden when navigateBack is false. A click listener is
                // attached only when it is true, and it sends the press to the activity.
                isGone = !localConfig.navigateBack
                if (localConfig.navigateBack) {
                    setOnClickListener { requireActivity().onBackPressed() }
                }
            }
        }

        root.findViewById<FrameLayout>(R.id.notification_types_list_content)?.run {
            // The list view needs a non-null listConfig. It is kept in typesView so that
            // foreground, deeplink and switch events can reach it.
            val listView = NotificationListLightView(this@NotificationListCardFragment, localConfig.listConfig!!).apply {
                // Sets a stub for the NO_NOTIFICATIONS case, using that case's message resource
                // and content, with the default stub turned off.
                setStubConfig(
                    StubConfiguration.Builder().default(false)
                        .configureByCase(StubViewCase.NO_NOTIFICATIONS.messageRes) {
                            StubViewCase.NO_NOTIFICATIONS.content
                        }
                )
            }
            typesView = listView
            addView(listView)
        }
        // Limits swipe-back dragging to EDGE mode, and only when a swipe-back layout is present.
        getSwipeBackLayout()?.setDragDirectMode(SwipeBackLayout.DragDirectMode.EDGE)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same listener instance that onCreate added, then drops the view references.
        backStackChangedListener?.run { parentFragmentManager.removeOnBackStackChangedListener(this) }
        backStackChangedListener = null
        typesView = null
        switchView = null
    }

    override fun onForegroundStateChanged(inForeground: Boolean) {
        typesView?.onForegroundStateChanged(inForeground)
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        topNavigationView?.syncState = getSyncStateFromNetworkState(isConnected)
    }

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        typesView?.onNewDeeplinkAction(args)
    }

    override fun onResume() {
        super.onResume()
        // Runs any deeplink action stored by newInstance. It arrives in onNewDeeplinkAction, which
        // forwards it to typesView; typesView is set in onCreateView, which runs before onResume.
        DeeplinkActionNode.performNewDeeplinkAction(this)
    }

    /**
     * В зависимости от выбраной категории
     * задаёт стиль заголовка экрана
     * устанавливает выбор переключателя
     *
     * @param isOn - признак нажатого переключателя
     */
    override fun onTypesOnStateUpdated(isOn: Boolean?) {
        // First shows the state passed in, then sets the switch to it. When the switch changes,
        // the callback recolours the title and tells the list the new state.
        topNavigationView?.updateTitleColorByEnableState(isOn)
        switchView?.updateState(isOn) { newState ->
            topNavigationView?.updateTitleColorByEnableState(newState)
            typesView?.changeOnTypesState(newState)
        }
    }

    override fun swipeBackEnabled(): Boolean {
        // Reads the configuration from the arguments again on every call; no value is cached.
        return getConfiguration().swipeBackEnabled
    }

    companion object {

        private const val NOTIFICATION_CONFIG_KEY = "NOTIFICATION_CONFIG_KEY"

        /**
         * Создание экземпляра фрагмента [NotificationListCardFragment] с использованием всех полей конфигурации.
         */
        fun newInstance(
            configuration: NotificationListFragmentAsCardConfiguration?,
            deeplinkAction: NotificationsDeeplinkAction? = null
        ): NotificationListCardFragment {
            // Arguments are always set here, even when configuration is null. This is the
            // precondition that getConfiguration and onCreate rely on.
            return NotificationListCardFragment().apply {
                arguments = Bundle().apply {
                    configuration?.let { putParcelable(NOTIFICATION_CONFIG_KEY, it) }
                    DeeplinkActionNode.putNewDeeplinkActionToArgsIfNotNull(this, deeplinkAction)
                }
            }
        }
    }
}
