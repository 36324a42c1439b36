/*
 * Connects the "Our organisations" selection host fragment to a request key. The host fragment
 * decodes result Bundles. The factory builds three forms of the same fragment: a dialog, a filter
 * dialog and a movable panel. Only the panel form receives the request key, through
 * MovablePanelContentCreator. The dialog forms get just the params and mode.
 */
package ru.gardetra.sbis.our_organisations.host

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.our_organisations.common.contract.DefaultFragmentContract
import ru.gardetra.sbis.our_organisations.feature.OurOrgListFragmentFactory
import ru.gardetra.sbis.our_organisations.feature.OurOrgListFragmentResult
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.list.data.OurOrgListMode
import ru.gardetra.sbis.our_organisations.list.view.buildFragment

/**
 * Contract for interaction new our organisation fragment.
 */
internal class OurOrgHostFragmentContract(override val requestKey: String) :
    DefaultFragmentContract<OurOrgListFragmentFactory, OurOrgListFragmentResult>() {

    /**
     * Handles any Bundle delivered under requestKey. The host fragment defines how the result is
     * read from it.
     */
    override fun extractResult(data: Bundle): OurOrgListFragmentResult =
        OurOrgSelectionHostFragment.extractResult(data)

    /**
     * The getter builds a new factory object on every access, and that object captures requestKey
     * for the panel case.
     */
    override val factory: OurOrgListFragmentFactory
        get() = object : OurOrgListFragmentFactory {
            override fun createDialog(params: OurOrgParams): DialogFragment =
                OurOrgSelectionHostFragment.newInstance(params, OurOrgListMode.DIALOG)

            // The same host fragment as createDialog, differing only in the FILTER_DIALOG mode.
            override fun createFilterDialog(params: OurOrgParams): DialogFragment {
                return OurOrgSelectionHostFragment.newInstance(params, OurOrgListMode.FILTER_DIALOG)
            }

            // The panel expands to fit its content and stays at its maximum height. A non-null
            // tabletPanelWidth is passed on to the builder. The content is a parcelable creator so
            // the panel can rebuild the fragment from it.
            override fun createPanel(
                context: Context,
                params: OurOrgParams,
                tabletPanelWidth: PanelWidth?
            ): DialogFragment =
                ContainerMovableDialogFragment.Builder()
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    .keepPanelAtMaximumHeight(true)
                    .buildFragment(
                        MovablePanelContentCreator(requestKey, params),
                        context,
                        tabletPanelWidth
                    )
        }
}
