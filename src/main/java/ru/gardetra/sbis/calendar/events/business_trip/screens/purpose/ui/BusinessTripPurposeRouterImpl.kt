/*
 * Implements the purpose-screen router, with each method running its work on the attached fragment
 * through FragmentRouter's execute. The positions method finds the anchor view and builds a
 * locator from it. It then passes the list, selected chain id and click callback to the shared
 * showPositionsMenu helper. The purpose-list method wraps the list fragment's creator in a movable
 * dialog and adds it to the child fragment manager.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui

import android.view.View
import java.util.HashMap
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.PositionSelectionLocator
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.showPositionsMenu
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeListFragment
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Имплементация роутера фагмента с целью командировки.
 *
 */
internal class BusinessTripPurposeRouterImpl : FragmentRouter(), BusinessTripPurposeRouter {

    override fun showPositionsMenu(
        anchorId: Int,
        positions: List<PositionDto>,
        selectedChainId: Long,
        onPositionItemClick: (PositionDto) -> Unit
    ) {
        execute { it.run {
            // requireView throws if the fragment has no view yet, and the lookup searches only
            // this fragment's hierarchy.
            val anchor = requireView().findViewById<View>(anchorId)
            // Both axis locators get the same anchor and bounds root, so the menu is centered
            // horizontally and top-aligned to the anchor within that root.
            val locator = PositionSelectionLocator(
                AnchorHorizontalLocator(
                    alignment = HorizontalAlignment.CENTER,
                    boundsViewId = R.id.business_trip_expense_participants_fragment_root_view,
                    false,
                    true
                ).apply { anchorView = anchor },
                AnchorVerticalLocator(
                    alignment = VerticalAlignment.TOP,
                    boundsViewId = R.id.business_trip_expense_participants_fragment_root_view
                ).apply { anchorView = anchor }
            )
            // The child fragment manager ties the menu's lifetime to this fragment.
            showPositionsMenu(positions, selectedChainId, onPositionItemClick, childFragmentManager, locator)
        } }
    }

    override fun showPredefinedPurposeListScreen(predefinedPurposeId: Long?, purposeList: HashMap<Long, String>) {
        execute { it.run {
            val creator = BusinessTripPurposeListFragment.Creator(predefinedPurposeId, purposeList)
            // The background color is resolved from the fragment's context when the dialog is
            // built, and FitToContent sizes the expanded panel to its content.
            val dialog = ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setContainerBackgroundColor(StyleColor.UNACCENTED.getBackgroundColor(requireContext()))
                .setContentCreator(creator)
                .build()
            // commitAllowingStateLoss lets the dialog be added even after state is saved, though
            // it may not be restored. The tag is null, so it cannot be found by tag.
            childFragmentManager.beginTransaction().add(dialog, null).commitAllowingStateLoss()
        } }
    }
}
