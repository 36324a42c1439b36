/*
 * Hosts the notification list as the master pane of a master-detail layout and routes detail,
 * stub, tab-click and back-press events to its children. newInstance writes the list configuration
 * and an optional deeplink action into the arguments, and createMasterFragment and the
 * configuration property read them back, so the arguments must be set before either runs. Detail
 * lookup and stub replacement branch on isTablet(): on tablets details live in
 * childFragmentManager's back stack, and on phones they live in overlayFragmentHolder. Back
 * presses are offered in turn to the tablet back stack, then the overlay, then the last child
 * fragment.
 */
package ru.gardetra.sbis.notification_ui.feature.host

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentConfiguration
import ru.gardetra.sbis.master_detail.MasterDetailFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack
import ru.gardetra.sbis.notification_ui.contract.feature.getNotificationListFragmentCheckFeature
import ru.gardetra.sbis.notification_ui.feature.common.FragmentConfigurationProvider
import ru.gardetra.sbis.notification_ui.feature.list.registry.NotificationListConfigurationSerializer

/**
 * Host for the notification list fragment that allows displaying stubs for notifications that don't have content
 * and showing notification details.
 */
class NotificationHostFragment : MasterDetailFragment(),
    ActiveTabOnClickListener, FragmentBackPress, FragmentConfigurationProvider {

    companion object {
        /**
         * Creates the new instance of the [NotificationHostFragment].
         *
         * @param configuration fragment configuration.
         * @param deeplinkAction deeplink action to put into the arguments.
         */
        fun newInstance(
            configuration: NotificationListFragmentConfiguration?,
            deeplinkAction: NotificationsDeeplinkAction? = null
        ): NotificationHostFragment {
            return NotificationHostFragment().apply {
                arguments = Bundle().apply {
                    // The same serializer reads this bundle back in createMasterFragment and
                    // configuration, so the write and read sides must stay in step.
                    NotificationListConfigurationSerializer.writeTo(this, configuration)
                    // Stored in the same bundle; createMasterFragment reads it back with
                    // getDeeplinkAction and casts it to NotificationsDeeplinkAction.
                    DeeplinkActionNode.putNewDeeplinkActionToArgsIfNotNull(this, deeplinkAction)
                }
            }
        }
    }

    /**
     * @SelfDocumented
     */
    override fun createMasterFragment(): Fragment {
        // Both values come from the arguments written by newInstance. The nullable cast passes
        // null through, but it throws if a deeplink action of another type was stored.
        return getNotificationListFragmentCheckFeature(
            NotificationListConfigurationSerializer.readFrom(requireArguments()),
            DeeplinkActionNode.getDeeplinkAction(requireArguments()) as NotificationsDeeplinkAction?
        )
    }

    /**
     * @SelfDocumented
     */
    fun findDetailsFragment(tag: String): Fragment? {
        // Matches where details are placed: the tablet child fragment manager, or the phone
        // overlay holder. A null holder on a phone yields null.
        return if (isTablet()) {
            childFragmentManager.findFragmentByTag(tag)
        } else {
            overlayFragmentHolder?.getExistingFragment(tag)
        }
    }

    override val configuration: NotificationListFragmentConfiguration
        get() {
        // Not cached: the configuration is deserialized again on each access, and
        // requireArguments() throws if the fragment has no arguments.
        return NotificationListConfigurationSerializer.readFrom(requireArguments())
    }

    /**
     * @SelfDocumented
     */
    override fun onActiveTabClicked(item: NavigationItem) {
        // Forwards the click to every child that implements the listener, including detail
        // fragments, not just the list.
        childFragmentManager.fragments.forEach { fragment ->
            (fragment as? ActiveTabOnClickListener)?.onActiveTabClicked(item)
        }
    }

    /**
     * @SelfDocumented
     */
    override fun onBackPressed(): Boolean {
        // Short-circuits in order. On a phone with an overlay open, the tablet step returns false,
        // the overlay consumes the press, and the children are never asked. When nothing handles
        // it, the result is false and the caller proceeds with default back handling.
        return handleTabletBackPressed() || handleOverlayBackPressed() || childFragmentManager
            .fragments
            .lastOrNull()
            ?.let {
                if (it is FragmentBackPress) {
                    it.onBackPressed()
                } else {
                    false
                }
            } ?: false
    }

    /**
     * Displays the stub fragment in the [NotificationHostFragment].
     *
     * @param stubFragment the stub that will be shown.
     * @param tag stub fragment tag.
     */
    fun showStubFragment(stubFragment: Fragment, tag: String?, swipeable: Boolean) {
        // The current detail is removed first, so the stub replaces it rather than stacking on top
        // of it.
        if (isTablet()) {
            childFragmentManager.popBackStack()
        } else {
            overlayFragmentHolder?.removeFragment()
        }
        showDetailFragment(stubFragment, swipeable, tag)
    }

    /**
     * Consumes the press only on tablets where allowPopBackStack() permits a pop; it then returns
     * true so that no later handler runs.
     */
    private fun handleTabletBackPressed(): Boolean = if (isTablet() && childFragmentManager.allowPopBackStack()) {
        childFragmentManager.popBackStack()
        true
    } else false

    private fun handleOverlayBackPressed(): Boolean {
        // A missing overlay holder counts as not handled.
        return overlayFragmentHolder?.handlePressed() ?: false
    }
}
