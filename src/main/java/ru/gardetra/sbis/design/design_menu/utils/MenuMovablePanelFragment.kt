/*
 * Hosts a menu inside a movable panel and reports the user's choices through the parent fragment
 * manager's result API. newInstance stores the menu and both request keys in the arguments bundle,
 * and the getters read them back from it on each access. onCreateView builds the panel view and
 * wires item clicks and the accept button to sendResult and close. Single-choice and custom-item
 * clicks finish at once, multiple-selection clicks only report the current set, and accept reports
 * the final set and closes.
 */
package ru.gardetra.sbis.design.design_menu.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuFragmentResultApi
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.Environment
import ru.gardetra.sbis.design.design_menu.view.menus.MenuPanelView
import ru.gardetra.sbis.design.design_menu.viewholders.ItemClickData
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * Фрагмент меню в выдвижной панели. Выбор и закрытие сообщаются результатами фрагмента
 * по ключам [SbisMenuFragmentResultApi].
 */
internal class MenuMovablePanelFragment : Fragment() {

    /**
     * requireArguments throws if no arguments were set, and the !! throws if the menu entry is
     * missing, so the fragment must come from newInstance.
     */
    private val menu: SbisMenu
        get() = requireArguments().getParcelableUniversally(MENU_KEY, SbisMenu::class.java)!!

    /**
     * The default key is used only when the argument is absent.
     */
    private val resultRequestKey: String
        get() = requireArguments().getString(RESULT_REQUEST_KEY_ARG) ?: SbisMenuFragmentResultApi.RESULT_REQUEST_KEY

    private val closeRequestKey: String
        get() = requireArguments().getString(CLOSE_REQUEST_KEY_ARG) ?: SbisMenuFragmentResultApi.CLOSE_REQUEST_KEY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MenuPanelView(requireContext(), menu, Environment(requireContext(), null)).apply {
            itemClickListener = { clickData ->
                when (clickData.clickedItemType) {
                    ItemClickData.Type.SINGLE_SELECTION, ItemClickData.Type.CUSTOM_ITEM -> {
                        // The item's own handler runs before any result is sent or the panel
                        // closes.
                        clickData.clickedItem.handler?.invoke()
                        // Only a BaseMenuItem can be reported; a clicked item of another type
                        // yields an empty list, and the panel still closes.
                        val selected = listOfNotNull(clickData.clickedItem as? BaseMenuItem)
                        sendResult(selected, isClosed = true)
                        close(isSelectionComplete = true)
                    }
                    // Reports the view's current selectedItems with isClosed false, so the panel
                    // stays open until accept.
                    ItemClickData.Type.MULTIPLE_SELECTION -> sendResult(selectedItems, isClosed = false)
                    // Submenu clicks send no result here.
                    ItemClickData.Type.SUB_MENU -> Unit
                }
            }
            // Accept reports the items passed by the view, then closes in the same order as a
            // single selection: result first, then close.
            acceptButtonClickListener = { items ->
                sendResult(items, isClosed = true)
                close(isSelectionComplete = true)
            }
        }

    private fun sendResult(items: List<BaseMenuItem>, isClosed: Boolean) {
        // Items are copied into an ArrayList so bundleOf receives a Serializable type, whatever
        // list implementation was passed.
        parentFragmentManager.setFragmentResult(
            resultRequestKey,
            bundleOf(
                SbisMenuFragmentResultApi.RESULT_SELECTED_ITEMS_KEY to ArrayList(items),
                SbisMenuFragmentResultApi.RESULT_CLOSE_FLAG_KEY to isClosed
            )
        )
    }

    /**
     * Sends the close result before asking the container to close. The close target is looked for
     * first in the parent fragment, then in the activity; if neither implements
     * ContainerMovableDelegate, only the result is sent.
     */
    private fun close(isSelectionComplete: Boolean) {
        parentFragmentManager.setFragmentResult(
            closeRequestKey,
            bundleOf(SbisMenuFragmentResultApi.CLOSE_SELECTION_COMPLETE_FLAG_KEY to isSelectionComplete)
        )
        ((parentFragment as? ContainerMovableDelegate) ?: (activity as? ContainerMovableDelegate))?.closeContainer()
    }

    companion object {
        private const val MENU_KEY = "MenuMovablePanelFragment.MENU"
        private const val RESULT_REQUEST_KEY_ARG = "MenuMovablePanelFragment.RESULT_REQUEST_KEY"
        private const val CLOSE_REQUEST_KEY_ARG = "MenuMovablePanelFragment.CLOSE_REQUEST_KEY"

        /** Создать фрагмент меню [menu] с ключами результатов выбора [resultRequestKey] и закрытия [closeRequestKey]. */
        fun newInstance(menu: SbisMenu, resultRequestKey: String, closeRequestKey: String): MenuMovablePanelFragment =
            MenuMovablePanelFragment().apply {
                // The menu is stored as a Parcelable; its @IgnoredOnParcel fields, such as the
                // listeners, are not written if the bundle is parcelled.
                arguments = bundleOf(
                    MENU_KEY to menu,
                    RESULT_REQUEST_KEY_ARG to resultRequestKey,
                    CLOSE_REQUEST_KEY_ARG to closeRequestKey
                )
            }
    }
}
