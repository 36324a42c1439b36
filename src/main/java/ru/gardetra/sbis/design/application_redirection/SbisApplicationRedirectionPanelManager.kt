/*
 * Opens the app redirection component in one of two ways: as a fragment for the caller to host, or
 * inside a movable bottom panel. Either way it starts on the default redirection step for one app
 * or on a market list. Every panel is shown under a single tag. show and showMarketList do nothing
 * while a fragment with that tag exists, and close uses the same tag to find the panel.
 */
package ru.gardetra.sbis.design.application_redirection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.application_redirection.api.MarketListDataProvider
import ru.gardetra.sbis.design.application_redirection.view.contentcreators.ApplicationRedirectionPanelContentCreator
import ru.gardetra.sbis.design.application_redirection.view.host.FirstStepType
import ru.gardetra.sbis.design.application_redirection.view.host.HostFragment
import ru.gardetra.sbis.design.application_redirection.view.host.HostFragmentTransferModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

private const val PANEL_FRAGMENT_TAG = "application_redirection_component.panel_fragment_tag"

object SbisApplicationRedirectionPanelManager {

    /**
     * Returns a new HostFragment for the caller to place; unlike show, it checks no tag and allows
     * any number of instances.
     */
    fun getFragment(
        appId: String,
        title: PlatformSbisString,
        transparentBackground: Boolean = false
    ): Fragment {
        return HostFragment.newInstance(
            HostFragmentTransferModel(
                FirstStepType.DefaultAppRedirection(appId, title),
                transparentBackground
            )
        )
    }

    fun getMarketListFragment(
        marketListDataProvider: MarketListDataProvider,
        transparentBackground: Boolean = false
    ): Fragment {
        return HostFragment.newInstance(
            HostFragmentTransferModel(
                FirstStepType.MarketList(marketListDataProvider),
                transparentBackground
            )
        )
    }

    fun show(
        fragmentManager: FragmentManager,
        appId: String,
        title: PlatformSbisString
    ) {
        // Any fragment under the tag blocks opening, even one showing a different app, so the
        // first request wins until that panel is gone.
        val isSubComponentShown = fragmentManager.findFragmentByTag(PANEL_FRAGMENT_TAG) != null
        if (!isSubComponentShown) {
            openComponentInPanel(
                fragmentManager,
                FirstStepType.DefaultAppRedirection(appId, title)
            )
        }
    }

    fun showMarketList(
        fragmentManager: FragmentManager,
        marketListDataProvider: MarketListDataProvider
    ) {
        val isSubComponentShown = fragmentManager.findFragmentByTag(PANEL_FRAGMENT_TAG) != null
        // Same guard as in show: an open panel for an app also blocks the market list.
        if (!isSubComponentShown) {
            openComponentInPanel(
                fragmentManager,
                FirstStepType.MarketList(marketListDataProvider)
            )
        }
    }

    /**
     * Does nothing when no fragment has the tag or the tagged fragment is not a
     * ContainerMovableDialogFragment.
     */
    fun close(fragmentManager: FragmentManager) {
        val fragment = fragmentManager.findFragmentByTag(PANEL_FRAGMENT_TAG)
        (fragment as? ContainerMovableDialogFragment)?.closeContainer()
    }

    private fun openComponentInPanel(
        fragmentManager: FragmentManager,
        type: FirstStepType
    ) {
        // The content creator receives the first step and builds the host content inside the
        // panel. The panel closes automatically, ignores lock, fits its expanded height to the
        // content and uses this module's panel style.
        val fragment = ContainerMovableDialogFragment.Builder()
            .setContentCreator(ApplicationRedirectionPanelContentCreator(type))
            .setAutoCloseable(true)
            .setIgnoreLock(true)
            .setBottomPaddingOnSlideNeeded(false)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setMovablePanelTheme(theme = R.style.DesignApplicationRedirectionPanelStyle)
            .setDefaultHeaderPaddingEnabled(true)
            .setShadowEnabled(true)
            .build()

        // Showing the panel under the shared tag is what lets later show, showMarketList and close
        // calls find it.
        fragment.show(fragmentManager, PANEL_FRAGMENT_TAG)
    }
}
