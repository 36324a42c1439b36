/*
 * Carries out the picker's navigation and UI side effects. Each action is passed to execute, whose
 * block receives the current Fragment. The tag menu is built by getMenuItems, which creates each
 * item through getItem and routes every item's handler back to the caller's callback. Closing
 * dismisses an enclosing DialogFragment when one exists. Switching to full screen reuses the
 * current fragment's arguments, shows a new host fragment and then closes the current picker.
 */
package ru.gardetra.sbis.design.tags.picker.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.editingPanel.SbisTitleEditingPanel
import ru.gardetra.sbis.design.editingPanel.api.MinCharsValidator
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.tags.picker.TagsPickerHostFragment
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.data.TagMenuOption
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Router для [TagsPickerView]
 */
internal class TagsPickerRouterImpl : FragmentRouter(), TagsPickerRouter {

    /**
     * The title comes from the option's text resolved with context, and the id is the option's
     * name. Destructive options get the danger icon colour, others the secondary one. Selecting
     * the item calls onOptionSelected with that same option.
     */
    private fun getItem(
        option: TagMenuOption,
        context: Context,
        onOptionSelected: (TagMenuOption) -> Unit
    ): SbisMenuItem {
        return SbisMenuItem(
            title = option.text.getString(context),
            icon = option.icon,
            settings = MenuItemSettings(
                iconColor = (if (option.destructive) IconColor.DANGER else IconColor.SECONDARY).toSbisColor()
            ),
            id = option.name,
            handler = { onOptionSelected(option) }
        )
    }

    /**
     * Always returns two items, edit first and delete second, which is the order they appear in
     * the menu.
     */
    private fun getMenuItems(
        context: Context,
        onOptionSelected: (TagMenuOption) -> Unit
    ) = buildList {
        add(getItem(TagMenuOption.EDIT, context, onOptionSelected))
        add(getItem(TagMenuOption.DELETE, context, onOptionSelected))
    }

    /**
     * If no enclosing DialogFragment is found, the parent fragment's child back stack is popped
     * instead. Without a parent fragment, nothing happens.
     */
    override fun close() = execute {
        val parentFragment = it.findParentFragment<DialogFragment>()
        when {
            parentFragment != null -> parentFragment.dismiss()
            else -> it.parentFragment?.childFragmentManager?.popBackStack()
        }
    }

    /**
     * Each picked item becomes a filter selector item, keeping list order. Its name becomes a
     * plain string title and its tag data becomes the value.
     */
    override fun dispatchFinishedSelectionResultForFilter(items: List<TagPickerItem>) = execute { fragment ->
        SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchFinishedSelectionResult(
            fragment,
            items.map { item ->
                SbisFilterSelectorItem(
                    title = SbisFilterStringProvider.Value(item.name),
                    value = item.tagData
                )
            }
        )
    }

    /**
     * Fades in the view of the enclosing SbisContainer fragment over 150 ms. If there is no such
     * container or it has no view, nothing happens.
     */
    override fun showContent() = execute { fragment ->
        (fragment.findParentFragment<SbisContainer>() as? Fragment)?.view?.run {
            // Alpha is reset to 0 before the view becomes visible, so the fade starts from fully
            // transparent.
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(150L)
                .start()
        }
    }

    /**
     * The panel opens in the fragment's child fragment manager, prefilled with the current name
     * and requiring at least two characters. The provider carries only the tag UUID.
     */
    override fun showEditTagDialog(tagUuid: UUID, currentName: String) = execute { fragment ->
        SbisTitleEditingPanel.show(
            fragmentManager = fragment.childFragmentManager,
            model = TitleEditingPanelModel(
                title = PlatformSbisString.Res(R.string.design_tags_edit_tag_header),
                hint = PlatformSbisString.Res(R.string.design_tags_edit_tag_placeholder),
                initialText = PlatformSbisString.Value(currentName),
                validators = listOf(MinCharsValidator(minChars = 2))
            ),
            actionHandler = TagsPickerTitleEditingPanelActionHandler.Provider(tagUuid)
        )
    }

    override fun showFullScreen(config: TagsPickerConfig) = execute { fragment ->

        val arguments = fragment.arguments?.apply {
            // This changes the existing arguments bundle in place. If the fragment has no
            // arguments, the value stays null and the new host gets none.
            putSerializable("TAGS_PICKER_PARAMS", config)
            // Full mode replaces whatever mode the current picker was opened with.
            putSerializable("TAGS_PICKER_MODE", TagsDisplayMode.Full)
        }

        TagsPickerHostFragment().apply {
            this.arguments = arguments
            // The host is shown through the activity's fragment manager, so it is not a child of
            // the fragment that close then removes.
            show(fragment.requireActivity().supportFragmentManager, null)
        }

        // This runs after show, so the current picker closes only once the full-screen host has
        // been requested.
        close()
    }

    /**
     * Builds the edit/delete menu with the fragment's context. It is shown in the child fragment
     * manager, anchored to anchor and aligned right on screen.
     */
    override fun showTagMenu(
        anchor: View,
        onOptionSelected: (TagMenuOption) -> Unit
    ) = execute { fragment ->
        val menu = SbisMenu(
            items = getMenuItems(
                context = fragment.requireContext(),
                onOptionSelected = onOptionSelected
            )
        )
        menu.showMenuWithScreenAlignment(
            fragment.childFragmentManager,
            anchor,
            HorizontalAlignment.RIGHT
        )
    }
}
