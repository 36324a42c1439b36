/*
 * Holds the payslip screen's navigation actions, and each one runs inside execute, which supplies
 * the fragment from the attached navigator. Back navigation is handed to the activity's back-press
 * dispatcher. The settlement type menu is anchored to a view found by a tag built from screenTag.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

class PayslipRouter(
    private val screenTag: String
) : FragmentRouter(), Router<Fragment> {

    /** @SelfDocumented */
    fun navigateBack() {
        // Going through the dispatcher lets any enabled back callbacks run before default back
        // handling.
        execute { fragment ->
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /** @SelfDocumented */
    fun openChangeSettlementMenu(
        items: List<SettlementType>,
        typeOnClick: (settlementType: SettlementType) -> Unit
    ) {
        // Builds one menu item per settlement type, in list order, and clicking an item calls
        // typeOnClick with its type; an empty list gives a menu with no items.
        execute { fragment ->
            val menu = SbisMenu(items.map { type ->
                SbisMenuItem(title = fragment.resources.getString(type.menuItemTitleRes)) { typeOnClick(type) }
            })

            // The tag is formatted from a string resource with screenTag, so it has to match the
            // tag on this screen's toggle view. Both locators use it to centre the menu
            // horizontally and place it at the anchor's bottom.
            val tag = fragment.getString(R.string.motivation_payslip_settlement_type_toggle_tag, screenTag)
            menu.showMenu(
                fragmentManager = fragment.childFragmentManager,
                horizontalLocator = TagAnchorHorizontalLocator(
                    anchorLocator = AnchorHorizontalLocator(HorizontalAlignment.CENTER),
                    anchorTag = tag
                ),
                verticalLocator = TagAnchorVerticalLocator(
                    anchorLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM),
                    anchorTag = tag
                )
            )
        }
    }
}
