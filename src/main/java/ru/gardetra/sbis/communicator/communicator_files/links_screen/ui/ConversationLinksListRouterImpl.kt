/*
 * Builds and shows the popup menu of actions for one link in the conversation links list, placed
 * next to the view that was pressed. showLinkMenu passes the work to execute, which gives showMenu
 * the fragment. getOptions puts the items in a fixed order, and getItem turns each option into a
 * menu item that reports that option through the callback. The pinned state decides which one of
 * pin and unpin is shown, and the go-to-message item appears only when fromMessage is true.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinkOption
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Реализация роутера экрана списка ссылок в сообщениях диалога.
 *
 * @see ConversationLinksListView
 */
internal class ConversationLinksListRouterImpl : FragmentRouter(), ConversationLinksListRouter {

    /**
     * Nothing comes back to the caller about the choice; the picked option arrives only through
     * onOptionSelected when the user taps an item.
     */
    override fun showLinkMenu(
        anchor: View,
        isPinned: Boolean,
        fromMessage: Boolean,
        onOptionSelected: (ConversationLinkOption) -> Unit
    ) = execute { showMenu(it, anchor, isPinned, fromMessage, onOptionSelected) }

    //region show menu

    private fun showMenu(
        fragment: Fragment,
        anchor: View,
        isPinned: Boolean,
        fromMessage: Boolean,
        onOptionSelected: (ConversationLinkOption) -> Unit
    ) {
        // requireContext throws if the fragment is not attached, so the titles can only be
        // resolved while the fragment holds a context.
        val sbisMenu = SbisMenu(
            items = getOptions(fragment.requireContext(), isPinned, fromMessage, onOptionSelected)
        )
        // The menu is attached to the fragment's child fragment manager and placed outside the
        // anchor: below it and aligned to its right edge.
        sbisMenu.showMenu(
            fragmentManager = fragment.childFragmentManager,
            verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM, innerPosition = false)
                .apply { anchorView = anchor },
            horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.RIGHT, innerPosition = false, force = true)
                .apply { anchorView = anchor }
        )
    }

    /**
     * For example, isPinned = true and fromMessage = false give Open, Unpin, Copy, Delete (four
     * items), while isPinned = false and fromMessage = true give Open, Pin, Copy, Go to message,
     * Delete (five items).
     */
    private fun getOptions(
        context: Context,
        isPinned: Boolean,
        fromMessage: Boolean,
        onOptionSelected: (ConversationLinkOption) -> Unit
    ) = buildList<MenuItem> {
        add(getItem(ConversationLinkOption.OPEN_LINK, context, onOptionSelected))

        // This condition and the one below are opposites, so exactly one of unpin or pin is added.
        if (isPinned) {
            add(getItem(ConversationLinkOption.UNPIN, context, onOptionSelected))
        }

        if (!isPinned) {
            add(getItem(ConversationLinkOption.PIN, context, onOptionSelected))
        }

        add(getItem(ConversationLinkOption.COPY, context, onOptionSelected))

        if (fromMessage) {
            add(getItem(ConversationLinkOption.GO_TO_MESSAGE, context, onOptionSelected))
        }

        add(getItem(ConversationLinkOption.DELETE, context, onOptionSelected))
    }

    /**
     * The handler closes over this option, so each item reports its own option and never another
     * one.
     */
    private fun getItem(
        option: ConversationLinkOption,
        context: Context,
        onOptionSelected: (ConversationLinkOption) -> Unit
    ): MenuItem = SbisMenuItem(
        title = context.getString(option.textRes),
        icon = option.iconRes,
        settings = MenuItemSettings(iconColor = option.iconColor),
        handler = { onOptionSelected(option) }
    )

    //endregion
}
