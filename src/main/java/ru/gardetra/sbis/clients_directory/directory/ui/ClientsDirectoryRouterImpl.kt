/*
 * Carries out the directory screen's navigation on the fragment that FragmentRouter's execute
 * hands to each action. It opens the title panel for naming a new folder, pushes error popups, and
 * shows the create menu anchored to the floating button. All ClientsListCommonRouter routes are
 * delegated to hostRouter. Client creation, going back and the filter panel are also forwarded to
 * hostRouter, so this class only adds the work that needs the directory fragment itself.
 */
package ru.gardetra.sbis.clients_directory.directory.ui

import android.view.View
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_directory.R
import ru.gardetra.sbis.clients_directory.directory.folder.CreateFolderActionHandlerProvider
import ru.gardetra.sbis.clients_directory.host.ClientsListCommonRouter
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostRouter
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_list_common.registry.menu.ClientsPopupMenuFactory
import ru.gardetra.sbis.clients_list_common.registry.menu.RegistryMenuItem
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolder
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.editingPanel.SbisTitleEditingPanel
import ru.gardetra.sbis.design.editingPanel.api.MinCharsValidator
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.editingPanel.util.ViewLifecycleActionDelegate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация роутера фичи просмотра реестра.
 *
 * @property hostRouter Родительский роутер.
 */
internal class ClientsDirectoryRouterImpl(
    private val hostRouter: ClientsListHostRouter
) : FragmentRouter(), ClientsDirectoryRouter, ClientsListCommonRouter by hostRouter {

    /** @SelfDocumented */
    override fun showCreatingFolderPanel() = execute { fragment ->
        SbisTitleEditingPanel.show(
            fragmentManager = fragment.childFragmentManager,
            model = TitleEditingPanelModel(
                title = PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_folder_edit_dialog_edittext_hint),
                validators = listOf(MinCharsValidator(MIN_FOLDER_NAME_CHARS))
            ),
            actionHandler = ViewLifecycleActionDelegate(CreateFolderActionHandlerProvider()),
            tag = fragment.javaClass.simpleName
        )
    }

    /** @SelfDocumented */
    override fun showWarningInformer(warning: Warning) = execute { fragment ->
        SbisPopupNotification.push(
            factory = SbisInfoNotificationFactory(
                style = SbisPopupNotificationStyle.ERROR,
                message = with(Warning) { warning.getString(fragment.requireContext()) },
                icon = SabyIcon.Icon.info
            )
        )
    }

    /** @SelfDocumented */
    override fun showFabMenu(
        menuItems: List<RegistryMenuItem>,
        itemClickListener: (RegistryMenuItem) -> Unit
    ) = execute { fragment ->
        val popupMenu = ClientsPopupMenuFactory(fragment.requireContext())
            .createFABMenu(
                registryMenuItems = menuItems,
                itemClick = { _, item -> itemClickListener.invoke(item) }
            )

        // requireView throws when the fragment has no view, so the menu can only be shown while
        // the view exists. The button is looked up by id inside that view.
        val fab = fragment.requireView().findViewById<View>(R.id.clients_directory_registry_fab)

        // Both locators use the same button as their anchor, aligning the menu TOP vertically and
        // LEFT horizontally relative to it.
        popupMenu.showMenu(
            fragment.childFragmentManager,
            AnchorVerticalLocator(VerticalAlignment.TOP).apply { anchorView = fab },
            AnchorHorizontalLocator(HorizontalAlignment.LEFT).apply { anchorView = fab }
        )
    }

    /** @SelfDocumented */
    override fun openCreatingClientCard(clientType: ClientType, rootFolder: CrmFolder) = execute {
        // This is wrapped in execute like the other actions, although the fragment is not needed
        // here.
        hostRouter.openCreatingClientCard(clientType, rootFolder)
    }

    /** @SelfDocumented */
    override fun navigateBack() = execute { fragment ->
        KeyboardUtils.hideKeyboard(fragment.requireView())
        // The keyboard is hidden first, while the fragment's view can still be required, and only
        // then does the host go back.
        hostRouter.navigateBack()
    }

    /** @SelfDocumented */
    override fun showFilterPanel() = execute { hostRouter.showFilterPanel() }

    private companion object {
        /**
         * This is the bound given to MinCharsValidator in showCreatingFolderPanel, the panel
         * through which CreateFolderActionHandler receives the folder title.
         */
        const val MIN_FOLDER_NAME_CHARS: Int = 1
    }
}
