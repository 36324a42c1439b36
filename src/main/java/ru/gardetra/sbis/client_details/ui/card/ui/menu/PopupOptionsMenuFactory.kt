/*
 * Builds the client card's popup options menu from a list of ToolbarOptionAction values.
 * createContextMenu sends each action through mapToItem, which returns a plain SbisMenuItem, a
 * custom view row or a nested SbisMenu. PhotoHeader and LinkAndShareHeader build submenus by
 * calling mapToItem again on fixed child actions, so those children never have to appear in the
 * input list. Titles are read from the resources of the Context given at construction. Every plain
 * item carries the action's id, so a click is matched back to its action by that id.
 */
package ru.gardetra.sbis.client_details.ui.card.ui.menu

import android.content.Context
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.clients_views.addItem
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.design_menu.CustomViewMenuItem
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фабрика для создания всплывающего меню
 */
internal class PopupOptionsMenuFactory(
    private val context: Context
) {

    /**
     * Создать всплывающее меню по списку доступных [ToolbarOptionAction]
     */
    fun createContextMenu(menuItems: List<ToolbarOptionAction>): SbisMenu {
        // Menu items keep the order of menuItems, and an empty list gives a menu with no items.
        return SbisMenu(
            items = menuItems.map(::mapToItem)
        )
    }

    /**
     * The when is used as an expression with no else branch, so Kotlin requires it to cover every
     * ToolbarOptionAction case. A new action will not compile until it gets a branch here.
     */
    private fun mapToItem(optionAction: ToolbarOptionAction): MenuItem {
        return when (optionAction) {
            // Data-less actions are matched by equality. SetResponsible and PhotoHeader are
            // matched with is because they carry values that the branch reads.
            ToolbarOptionAction.Information -> {
                SbisMenuItem(
                    title = context.resources.getString(R.string.client_details_transition_information),
                    icon = SabyIcon.Icon.workRead,
                    id = optionAction.id,
                    settings = MenuItemSettings(
                        SbisColor.Attr(DesignR.attr.secondaryIconColor),
                        iconAlignment = HorizontalPosition.LEFT
                    )
                )
            }
            is ToolbarOptionAction.SetResponsible -> {
                // Copying the property into a local lets the null check below smart-cast it to
                // non-null for the factory.
                val realResponsible = optionAction.responsible
                if (realResponsible != null) {
                    // With a responsible set, the row is a custom view and not an id-carrying
                    // item. Its clicks are handled inside ResponsibleItemViewFactory, which sends
                    // intents to the store itself.
                    CustomViewMenuItem(
                        viewFactory = ResponsibleItemViewFactory(realResponsible)
                    )
                } else {
                    // Without a responsible, a plain item is shown under the SetResponsible id, so
                    // the menu's id-based click handling applies.
                    SbisMenuItem(
                        title = context.resources.getString(R.string.client_details_context_menu_responsible),
                        icon = SabyIcon.Icon.selfPin,
                        id = optionAction.id,
                        settings = MenuItemSettings(
                            SbisColor.Attr(DesignR.attr.secondaryIconColor),
                            iconAlignment = HorizontalPosition.LEFT
                        )
                    )
                }
            }
            is ToolbarOptionAction.PhotoHeader -> SbisMenu(
                title = context.resources.getString(R.string.client_details_context_menu_photo),
                icon = SabyIcon.Icon.workers,
                items = mutableListOf<MenuItem>()
                    .addItem {
                        // ChangePhoto is always the first entry of the photo submenu.
                        mapToItem(ToolbarOptionAction.ChangePhoto)
                    }
                    .addItem(optionAction.hasDeleteOption) {
                        // DeletePhoto is passed to addItem together with
                        // optionAction.hasDeleteOption as its condition argument.
                        mapToItem(ToolbarOptionAction.DeletePhoto)
                    }
            )
            // ChangePhoto is the PhotoHeader child built above, and it can also be passed
            // directly.
            ToolbarOptionAction.ChangePhoto -> {
                SbisMenuItem(
                    title = context.resources.getString(R.string.client_details_context_menu_change),
                    icon = SabyIcon.Icon.edit,
                    id = optionAction.id,
                    settings = MenuItemSettings(
                        SbisColor.Attr(DesignR.attr.secondaryIconColor),
                        iconAlignment = HorizontalPosition.LEFT
                    )
                )
            }
            // Shares its title string with Delete. It uses dangerIconColor in place of
            // secondaryIconColor to mark the item as destructive.
            ToolbarOptionAction.DeletePhoto -> {
                SbisMenuItem(
                    title = context.resources.getString(R.string.client_details_context_menu_item_delete),
                    icon = SabyIcon.Icon.erase,
                    id = optionAction.id,
                    settings = MenuItemSettings(
                        SbisColor.Attr(DesignR.attr.dangerIconColor),
                        iconAlignment = HorizontalPosition.LEFT
                    )
                )
            }
            // GetLink is a standalone item with the same link icon as LinkAndShareHeader and
            // CopyLink. Only the id and title tell them apart.
            ToolbarOptionAction.GetLink -> {
                SbisMenuItem(
                    title = context.resources.getString(R.string.client_details_context_menu_get_link),
                    icon = SabyIcon.Icon.link,
                    id = optionAction.id,
                    settings = MenuItemSettings(
                        SbisColor.Attr(DesignR.attr.secondaryIconColor),
                        iconAlignment = HorizontalPosition.LEFT
                    )
                )
            }
            // Built both when listed directly and as the second child of LinkAndShareHeader. Both
            // entries carry the same id, so one handler serves both.
            ToolbarOptionAction.OpenInBrowser -> {
                SbisMenuItem(
                    title = context.resources.getString(R.string.client_details_context_menu_item_open_in_browser),
                    icon = SabyIcon.Icon.web,
                    id = optionAction.id,
                    settings = MenuItemSettings(
                        SbisColor.Attr(DesignR.attr.secondaryIconColor),
                        iconAlignment = HorizontalPosition.LEFT
                    )
                )
            }
            // Standalone item with no submenu.
            ToolbarOptionAction.MoveToFolder -> {
                SbisMenuItem(
                    title = context.resources.getString(R.string.client_details_context_menu_item_to_folder),
                    icon = SabyIcon.Icon.uploadYourself,
                    id = optionAction.id,
                    settings = MenuItemSettings(
                        SbisColor.Attr(DesignR.attr.secondaryIconColor),
                        iconAlignment = HorizontalPosition.LEFT
                    )
                )
            }
            // Standalone item with no submenu.
            ToolbarOptionAction.MarkTag -> {
                SbisMenuItem(
                    title = context.resources.getString(R.string.client_details_mark_tag),
                    icon = SabyIcon.Icon.tag,
                    id = optionAction.id,
                    settings = MenuItemSettings(
                        SbisColor.Attr(DesignR.attr.secondaryIconColor),
                        iconAlignment = HorizontalPosition.LEFT
                    )
                )
            }
            // Same title and danger color as DeletePhoto, but under its own id, so handlers must
            // tell the two apart by id.
            ToolbarOptionAction.Delete -> {
                SbisMenuItem(
                    title = context.resources.getString(R.string.client_details_context_menu_item_delete),
                    icon = SabyIcon.Icon.erase,
                    id = optionAction.id,
                    settings = MenuItemSettings(
                        SbisColor.Attr(DesignR.attr.dangerIconColor),
                        iconAlignment = HorizontalPosition.LEFT
                    )
                )
            }
            // The submenu always holds exactly three entries in a fixed order: copy, open in
            // browser, share. No flag hides any of them.
            ToolbarOptionAction.LinkAndShareHeader -> {
                SbisMenu(
                    title = context.resources.getString(R.string.client_details_link_and_share_title),
                    icon = SabyIcon.Icon.link,
                    items = listOf(
                        mapToItem(ToolbarOptionAction.CopyLink),
                        mapToItem(ToolbarOptionAction.OpenInBrowser),
                        mapToItem(ToolbarOptionAction.ShareLink)
                    )
                )
            }
            // Reached as the first child of LinkAndShareHeader, or directly if listed.
            ToolbarOptionAction.CopyLink -> {
                SbisMenuItem(
                    title = context.resources.getString(R.string.client_details_copy_link),
                    icon = SabyIcon.Icon.link,
                    id = optionAction.id,
                    settings = MenuItemSettings(
                        SbisColor.Attr(DesignR.attr.secondaryIconColor),
                        iconAlignment = HorizontalPosition.LEFT
                    )
                )
            }
            // Last child of LinkAndShareHeader. It uses the unloadNew glyph and the secondary icon
            // color like the other plain items.
            ToolbarOptionAction.ShareLink -> {
                SbisMenuItem(
                    title = context.resources.getString(R.string.client_details_share_link),
                    icon = SabyIcon.Icon.unloadNew,
                    id = optionAction.id,
                    settings = MenuItemSettings(
                        SbisColor.Attr(DesignR.attr.secondaryIconColor),
                        iconAlignment = HorizontalPosition.LEFT
                    )
                )
            }
        }
    }
}
