/*
 * Looks up the theme registry's views from an inflated layout and wires them for one of two modes
 * chosen by inShareMode. In share mode only the share toolbar and the list coordinator are found.
 * The toolbar is pinned to the top with a close action, and the list is placed below it. Otherwise
 * the app bar, toolbar and bottom check panel are shown, and the panel receives action buttons
 * whose clicks go to the presenter. Toolbar tabs are added afterwards by initListeners, built from
 * the plugin's customization options. Fields that belong to the other mode stay null.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup.LayoutParams
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryPlugin
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract.ThemePresenter
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.person_suggest.input.PersonInputLayout
import ru.gardetra.sbis.design.person_suggest.suggest.PersonSuggestView
import ru.gardetra.sbis.design.toolbar.SbisButtonToolbarView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout.OnTabClickListener
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout.ToolbarTab
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Доступ к элементам разметки реестра тем, настройка тулбара и панели действий.
 */
internal class IWouldLikeToBeADataBinding(
    view: View,
    val isChannelsTabOnly: Boolean? = false,
    fragment: ThemeFragment,
    inShareMode: Boolean,
    presenter: () -> ThemePresenter
) {
    /**
     * Looked up in both modes, so it is the only view field that is never null by mode.
     */
    val headerDate: HeaderDateView = view.findViewById(R.id.communicator_dialog_list_header_date)
    /**
     * Normal-mode views are null in share mode. The init block dereferences them with !!, so a
     * normal-mode layout missing any of them fails at construction.
     */
    val sbisToolbar: Toolbar? = if (inShareMode != true) view.findViewById(R.id.communicator_sbis_toolbar) else null
    val appBarLayout: AppBarLayout? = if (inShareMode != true) view.findViewById(R.id.communicator_app_bar) else null
    val folderTitleLayout: CurrentFolderView? = if (inShareMode != true) view.findViewById(R.id.communicator_dialog_list_folder_title_layout) else null
    val bottomCheckActionsPanel: SbisButtonToolbarView? =
        if (inShareMode != true) view.findViewById(R.id.communicator_dialog_check_panel) else null
    val personSuggestView: PersonSuggestView? =
        if (inShareMode != true) view.findViewById(R.id.communicator_person_suggest_view) else null
    val personInputLayout: PersonInputLayout? =
        if (inShareMode != true) view.findViewById(R.id.communicator_person_input_layout) else null
    /**
     * These two are the reverse, found only in share mode.
     */
    val shareToolbar: Toolbar? =
        if (inShareMode == true) view.findViewById(R.id.communicator_share_toolbar) else null
    val dialogListRootView: CoordinatorLayout? =
        if (inShareMode == true) view.findViewById(R.id.communicator_dialog_list_coordinator) else null

    /**
     * Set only by init in normal mode. The read, unread and move buttons stay null when the
     * presenter reports the group as deleted, and all four stay null in share mode.
     */
    var markGroupAsReadButton: View? = null
    var markGroupAsNotReadButton: View? = null
    var moveGroupButton: View? = null
    var deleteGroupButton: View? = null

    init {
        if (inShareMode == true) {
            val layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // This rule places the list below the share toolbar. These params go to
            // dialogListRootView at the end of this branch, while the toolbar gets its own
            // top-aligned params.
            layoutParams.addRule(RelativeLayout.BELOW, shareToolbar!!.id)

            val left: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            left.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            shareToolbar.setLayoutParams(left)
            shareToolbar.leftIcon.setText(ru.gardetra.sbis.design.R.string.design_mobile_icon_toolbar_close)
            // Hides the keyboard before going back. fragment.view can be null once the fragment's
            // view is gone, and then only the back press runs.
            shareToolbar.leftPanel.setOnClickListener(OnClickListener setOnClickListener@{ _: View? ->
                val fragmentView: View? = fragment.view
                fragmentView?.let { KeyboardUtils.hideKeyboard(it) }
                fragment.requireActivity().onBackPressed()
            })

            dialogListRootView!!.setLayoutParams(layoutParams)
        } else {
            appBarLayout!!.visibility = View.VISIBLE
            sbisToolbar!!.visibility = View.VISIBLE

            val context: Context = bottomCheckActionsPanel!!.context

            // The presenter is obtained through the lambda here and again inside each click
            // handler, so each click uses whatever presenter the lambda returns at that moment.
            // For a deleted group only the delete button is added.
            if (presenter().isDeleted == false) {
                markGroupAsReadButton = bottomCheckActionsPanel.addButtonInCenter(
                    context.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_read),
                    context.getString(ru.gardetra.sbis.communicator.design.R.string.communicator_check_panel_read)
                ) { _ -> presenter().markDialogsAsRead(true) }
                markGroupAsNotReadButton = bottomCheckActionsPanel.addButtonInCenter(
                    context.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_unread),
                    context.getString(ru.gardetra.sbis.communicator.design.R.string.communicator_check_panel_unread)
                ) { _ -> presenter().markDialogsAsRead(false) }
                moveGroupButton = bottomCheckActionsPanel.addButtonInCenter(
                    context.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_move),
                    context.getString(ru.gardetra.sbis.communicator.design.R.string.communicator_check_panel_move)
                ) { _ -> presenter().onMoveGroupOperationClicked() }
            }
            // Added whether or not the group is deleted, so normal mode always has at least this
            // button.
            deleteGroupButton = bottomCheckActionsPanel.addButtonInCenter(
                context.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_delete),
                context.getString(ru.gardetra.sbis.communicator.design.R.string.communicator_check_panel_delete)
            ) { _ -> presenter().deleteDialogsByPanel() }
        }
    }

    /**
     * Builds the toolbar tabs keyed by tab id. LinkedHashMap keeps insertion order, which decides
     * the order of tabs on screen.
     */
    private fun createTabs(): LinkedHashMap<Int, ToolbarTab> {
        val tabs: LinkedHashMap<Int, ToolbarTab> = LinkedHashMap();
        val plugin = ThemesRegistryPlugin

        // Three cases. With splitting on and isChannelsTabOnly true, only the chats tab is built.
        // With splitting on and isChannelsTabOnly false or null, only the dialogs tab is built.
        // With splitting off, dialogs then chats are built, regardless of isChannelsTabOnly.
        if (plugin.customizationOptions.splittingChannelsAndDialogsEnabled && isChannelsTabOnly == true) {
            tabs[ru.gardetra.sbis.communicator.design.R.id.communicator_conversation_tab_chats_id] = ToolbarTab(
                ru.gardetra.sbis.communicator.design.R.id.communicator_conversation_tab_chats_id, plugin.customizationOptions.channelsRegistryTabTitle,
                navId = NavxId.CHATS.id
            )
        } else if (plugin.customizationOptions.splittingChannelsAndDialogsEnabled) {
            tabs[ru.gardetra.sbis.communicator.design.R.id.communicator_conversation_tab_dialogs_id] = ToolbarTab(
                ru.gardetra.sbis.communicator.design.R.id.communicator_conversation_tab_dialogs_id, plugin.customizationOptions.dialogsRegistryTabTitle,
                navId = NavxId.DIALOGS.id
            )
        } else {
            tabs[ru.gardetra.sbis.communicator.design.R.id.communicator_conversation_tab_dialogs_id] = ToolbarTab(
                ru.gardetra.sbis.communicator.design.R.id.communicator_conversation_tab_dialogs_id, plugin.customizationOptions.dialogsRegistryTabTitle,
                navId = NavxId.DIALOGS.id
            )

            tabs[ru.gardetra.sbis.communicator.design.R.id.communicator_conversation_tab_chats_id] = ToolbarTab(
                ru.gardetra.sbis.communicator.design.R.id.communicator_conversation_tab_chats_id, plugin.customizationOptions.channelsRegistryTabTitle,
                navId = NavxId.CHATS.id
            )
        }

        return tabs;
    }

    /**
     * Does nothing in share mode, because sbisToolbar is null there. Otherwise it shows the tab
     * layout, replaces its tabs and sets the click listener.
     */
    fun initListeners(listener: OnTabClickListener) {
        sbisToolbar?.apply {
            tabLayout.visibility = View.VISIBLE;
            tabLayout.setTabs(createTabs())
            tabLayout.setOnTabClickListener(listener)
        }
    }
}
