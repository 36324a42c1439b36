/*
 * Routes the UI actions of the representative card screen: hiding the keyboard, going back,
 * opening the add-contacts panel, the contact edit dialog, the gender menu and the organization
 * picker, and showing an error popup. Each public method runs its work inside execute from
 * FragmentRouter, which passes in the fragment to act on. Dialogs, menus and the picker are shown
 * in that fragment's childFragmentManager, so they belong to the screen fragment. The injected
 * clientsFeature may be null, and only openSelectionOwnerScreen depends on it.
 */
package ru.gardetra.sbis.clients_representative_card.ui.router

import android.view.View
import javax.inject.Inject
import ru.gardetra.sbis.client_contact_utils.AddingContactsMenuOpener
import ru.gardetra.sbis.client_contact_utils.AddingContactsMenuOpenerImpl
import ru.gardetra.sbis.client_contact_utils.CreationAction
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfig
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfirmationButtonCallback
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactContentCreator
import ru.gardetra.sbis.client_contact_utils.getTextRes
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_feature.ClientsViewParams
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.clients_views.menu.GenderSelectionMenuFactory
import ru.gardetra.sbis.clients_views.menu.genderMenuItems
import ru.gardetra.sbis.design.container.createParcelableViewContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Роутер экрана карточки представителя.
 *
 */
internal class RepresentativeCardRouter @Inject constructor(
    private val clientsFeature: ClientsFeature?
) : FragmentRouter() {

    /** @SelfDocumented */
    fun hideKeyboard() {
        // fragment.view is null when the fragment has no view, and in that case let skips the call
        // and nothing happens.
        execute { fragment ->
            fragment.view?.let { KeyboardUtils.hideKeyboard(it) }
        }
    }

    /** @SelfDocumented */
    fun navigateBack() {
        // Going through the activity's OnBackPressedDispatcher gives registered back callbacks a
        // chance to handle the press before the default back behaviour runs.
        execute { fragment ->
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /** @SelfDocumented */
    private val creatingContactsMenuOpener: AddingContactsMenuOpener = AddingContactsMenuOpenerImpl()

    /** @see AddingContactsMenuOpener.openAddingContactsPanel */
    fun openAddingContactsMenuPanel(items: List<CreationAction>) = execute { fragment ->
        creatingContactsMenuOpener.openAddingContactsPanel(fragment, items)
    }

    /**
     * Отобразить диалог для создания/редактирования контакта.
     * @param editContactConfig Конфигурация диалога.
     * @param confirmationButtonCallback Коллбэк для нажатия на кнопку подтверждения диалога.
     */
    fun openContactDialog(
        editContactConfig: EditContactConfig,
        confirmationButtonCallback: EditContactConfirmationButtonCallback
    ){
        // The title is taken from the config's contactType through getTextRes, so each contact
        // type gets its own dialog heading.
        execute { fragment ->
            val dialogTitle = fragment.resources.getString(editContactConfig.contactType.getTextRes())
            // The content creator receives the config and the confirmation callback, so the
            // dialog's result reaches the caller through that callback and not through this
            // router.
            val contentCreator = EditContactContentCreator(
                dialogTitle,
                editContactConfig,
                confirmationButtonCallback
            )
            // The dialog is centred on the screen on both axes. The gender menu, by contrast, is
            // positioned against an anchor view.
            createParcelableViewContainer(contentCreator)
                .show(
                    fragmentManager = fragment.childFragmentManager,
                    horizontalLocator = ScreenHorizontalLocator(HorizontalAlignment.CENTER),
                    verticalLocator = ScreenVerticalLocator(VerticalAlignment.CENTER),
                )
        }
    }

    /** @see showMenu */
    fun openGenderSelectionMenu(anchor: View, clickAction: (Gender?) -> Unit) = execute { fragment ->
        GenderSelectionMenuFactory(fragment.requireContext()).createGenderSelectionMenu(
            genderMenuItems,
            clickAction
        ).showMenu(
            fragment.childFragmentManager,
            AnchorVerticalLocator(VerticalAlignment.TOP)
                .apply { anchorView = anchor },
            AnchorHorizontalLocator(HorizontalAlignment.LEFT)
                .apply { anchorView = anchor }
        )
    }

    /**
     * Открыть фрагмент списка для выбора организации
     */
    fun openSelectionOwnerScreen(canCreateClient: Boolean) {
        // requireNotNull throws IllegalArgumentException when clientsFeature was injected as null.
        // The picker allows a single choice, lists organizations only, and shows its create button
        // only when canCreateClient is true.
        execute { fragment ->
            requireNotNull(clientsFeature).getClientsListFragment(
                selectionType = ClientsFeature.SelectionType.Single(),
                typeScope = ClientsTypeScope.ORGANIZATIONS,
                viewParams = ClientsViewParams(shouldShowCreateButton = canCreateClient)
            ).show(fragment.childFragmentManager, null)
        }
    }

    /**
     * Отображение информера.
     * @param warning Сообщение информера.
     */
    fun showInformer(warning: Warning) {
        // A Text warning is shown as it is, and a TextRes warning is resolved through the
        // fragment's resources. The when expression has no else branch, so any new Warning subtype
        // needs a branch added here.
        execute { fragment ->
            val errorNotification = SbisInfoNotificationFactory(
                style = SbisPopupNotificationStyle.ERROR,
                message = when (warning) {
                    is Warning.Text -> warning.text
                    is Warning.TextRes -> fragment.resources.getString(warning.textRes)
                },
                icon = SabyIcon.Icon.info
            )
            // Every informer uses the ERROR style with the info icon, whichever kind of warning
            // was passed in.
            SbisPopupNotification.push(errorNotification)
        }
    }
}
