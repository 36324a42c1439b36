/*
 * Runs navigation for the client card in two ways: commands that need the card fragment go through
 * FragmentRouter.execute, either as lambdas or as action objects, while screens of other scenarios
 * are opened directly on the host router. The card's child fragment manager holds the address map
 * in client_details_map_container and the contractor search in
 * client_details_suggestion_container. The contractor search is placed either full screen or in a
 * container below the toolbar. Its top margin is set by bindContractorContainerTo and
 * resetContractorContainerTop; updateContractorContainerTop reapplies it after layout changes.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.client_contact_utils.AddingContactsMenuOpener
import ru.gardetra.sbis.client_contact_utils.AddingContactsMenuOpenerImpl
import ru.gardetra.sbis.client_contact_utils.CreationAction
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfig
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfirmationButtonCallback
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactContentCreator
import ru.gardetra.sbis.client_contact_utils.getTextRes
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.card.ui.menu.ToolbarOptionAction
import ru.gardetra.sbis.client_details.ui.host.router.ClientHostRouter
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import ru.gardetra.sbis.clients_tags.registry.data.GroupsOpenMode
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionScreenComponent
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.createParcelableViewContainer
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Fragment tags for the two placements of the contractor screen; updateContractorContainerTop
 * looks up the in-container tag to decide whether to rebind the margin.
 */
private const val CONTRACTOR_FULL_SCREEN_TAG = "CONTRACTOR_FULL_SCREEN"
private const val CONTRACTOR_IN_CONTAINER_TAG = "CONTRACTOR_IN_CONTAINER"

/**
 * Back stack entry name; closeContractorScreen pops inclusively by it, removing the contractor
 * entry and every entry added after it.
 */
private const val CONTRACTOR_BACK_STACK_NAME = "CONTRACTOR_SCREEN"

/**
 * Роутер карточки клиента: команды над экраном карточки и переходы через роутер хоста.
 *
 * @param hostRouter роутер экрана-хоста, открывающий экраны других сценариев.
 */
internal class ClientCardRouter(
    private val hostRouter: ClientHostRouter
) : FragmentRouter() {

    /**
     * One opener per router, reused for every adding-contacts panel.
     */
    private val creatingContactsMenuOpener: AddingContactsMenuOpener = AddingContactsMenuOpenerImpl()

    /** Назад через диспетчер активности, чтобы отработали зарегистрированные обработчики. */
    fun navigateBack() = execute { fragment ->
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun showInformer(warning: Warning) = execute(InformerAction(warning))

    /** Ничего не делает, если у фрагмента нет view. */
    fun hideKeyboard() = execute { fragment ->
        fragment.view?.let { KeyboardUtils.hideKeyboard(it) }
    }

    /**
     * Host router calls like this one skip execute and take effect without the card fragment.
     */
    fun openTransitionScreen(component: TransitionScreenComponent) = hostRouter.openTransitionScreen(component)

    fun openAddingContactsMenuPanel(items: List<CreationAction>) = execute { fragment ->
        creatingContactsMenuOpener.openAddingContactsPanel(fragment, items)
    }

    fun openClientsContactsScreen(clientId: UUID) = hostRouter.openClientsContactsScreen(clientId)

    fun showConfirmationChangesDialog() = execute(ConfirmationChangesDialogAction)

    fun showConfirmationDeleteDialog(callback: ConfirmationButtonCallback<ConfirmationButtonId>) =
        execute(ConfirmationDeleteDialogAction(callback))

    fun openSelectionFolderScreen(clientId: UUID, folders: Set<UUID>) =
        hostRouter.openSelectionFolderScreen(clientId, folders)

    fun openSelectionResponsible() = hostRouter.openSelectionResponsible()

    fun openSelectionPhoto(picker: SbisFilesPicker) = execute(SelectionPhotoAction(picker))

    fun openGroupsSelectionScreen(openMode: GroupsOpenMode) = hostRouter.openGroupsSelectionScreen(openMode)

    fun openRepresentativeCard(ownerKey: OwnerKey, representativeId: UUID) =
        hostRouter.openRepresentativeCard(ownerKey, representativeId)

    fun openRepresentativeCreateCard(owner: OwnerKey) = hostRouter.openRepresentativeCreateCard(owner)

    fun openRepresentativeEditCard(model: RepresentativeModel) = hostRouter.openRepresentativeEditCard(model)

    /** Окно редактирования контакта по центру экрана, в дочернем менеджере карточки. */
    fun openContactDialog(
        config: EditContactConfig,
        dialogListener: EditContactConfirmationButtonCallback
    ) = execute { fragment ->
        val dialogTitle = fragment.resources.getString(config.contactType.getTextRes())
        // Shown through the card's child fragment manager, so the dialog follows the card's
        // lifecycle; the title is the string resource of the contact type.
        createParcelableViewContainer(EditContactContentCreator(dialogTitle, config, dialogListener))
            .show(
                fragmentManager = fragment.childFragmentManager,
                horizontalLocator = ScreenHorizontalLocator(HorizontalAlignment.CENTER),
                verticalLocator = ScreenVerticalLocator(VerticalAlignment.CENTER),
            )
    }

    fun openInBrowser(link: String) = execute(OpenInBrowserAction(link))

    fun openGenderSelectionMenu(clickAction: (Gender?) -> Unit) = execute(GenderSelectionMenuAction(clickAction))

    fun openShareLinkPanel(link: String) = execute(ShareLinkPanelAction(link))

    /** Показать карту выбора адреса [mapFragment] с тегом [tag] поверх карточки. */
    fun openAddressChooserScreen(mapFragment: Fragment, tag: String) = execute { fragment ->
        fragment.childFragmentManager.beginTransaction()
            .add(R.id.client_details_map_container, mapFragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Закрыть карту выбора адреса, если она открыта. */
    fun closeAddressChooserScreen() = execute { fragment ->
        fragment.childFragmentManager.run {
            // The map was added with its tag used as the back stack name, so popping by the
            // fragment's tag removes that entry. The pop is skipped once state is saved, because
            // FragmentManager throws IllegalStateException for a pop after onSaveInstanceState.
            findFragmentById(R.id.client_details_map_container)?.let { mapFragment ->
                if (!isStateSaved) popBackStack(mapFragment.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    fun showResponsibleCard(uuid: UUID) = hostRouter.showResponsibleCard(uuid)

    fun sendNameToContractorScreen(name: String) = execute(SendNameToContractorAction(name))

    /** Открыть подбор контрагента: на весь экран или в контейнере под карточкой. */
    fun showContractorScreen(isFullScreen: Boolean) = execute(ContractorScreenAction(isFullScreen, this))

    /** Закрыть экран подбора контрагента, если он открыт. */
    fun closeContractorScreen() = execute { fragment ->
        fragment.childFragmentManager.run {
            // Pops only when a fragment is shown in the suggestion container and state is not yet
            // saved, for the same reason as the map screen.
            if (!isStateSaved && findFragmentById(R.id.client_details_suggestion_container) != null) {
                popBackStack(CONTRACTOR_BACK_STACK_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    fun openContractorInformationCard(url: String) = hostRouter.openContractorInformationCard(url)

    fun showContextMenu(items: List<ToolbarOptionAction>) = execute(ContextMenuAction(items))

    /** Заново привязать контейнер подбора контрагента, если он открыт не на весь экран. */
    fun updateContractorContainerTop() = execute { fragment ->
        if (fragment.childFragmentManager.findFragmentByTag(CONTRACTOR_IN_CONTAINER_TAG) != null) {
            // Reapplies the margin so the container follows the toolbar's current bottom edge.
            bindContractorContainerTo(fragment)
        }
    }

    /** Контейнер подбора контрагента занимает экран от верха. */
    fun resetContractorContainerTop(fragment: Fragment) {
        // A zero margin lets the container cover the card from the top, for the full-screen
        // placement; without a view or container nothing changes.
        fragment.view?.findViewById<View>(R.id.client_details_suggestion_container)?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 0
        }
    }

    /** Контейнер подбора контрагента располагается под шапкой карточки. */
    fun bindContractorContainerTo(fragment: Fragment) {
        // Returns quietly if the fragment has no view or the layout has no toolbar.
        val root = fragment.view ?: return
        val toolbar = root.findViewById<View>(R.id.client_details_toolbar) ?: return
        root.findViewById<View>(R.id.client_details_suggestion_container)?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The bottom is in pixels relative to the toolbar's parent: a bottom of 168 puts the
            // container 168 px down. Before layout the bottom is 0, so the container starts at the
            // top.
            topMargin = toolbar.bottom
        }
    }
}
