/*
 * Routes navigation for the contacts list screen. Dialogs and notifications are shown against the
 * current fragment through execute, which is inherited from FragmentRouter. Navigation to the
 * create and edit representative screens is handed to the host router unchanged, without touching
 * the fragment.
 */
package ru.gardetra.sbis.clients_contact_list.ui

import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfig
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfirmationButtonCallback
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactContentCreator
import ru.gardetra.sbis.client_contact_utils.getTextRes
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import ru.gardetra.sbis.design.container.createParcelableViewContainer
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Маршрутизатор на уровне фрагмента.
 *
 * @param hostRouter [ContactsHostRouter]
 */
internal class ContactsRouter(private val hostRouter: ContactsHostRouter) : FragmentRouter() {

    /**
     * Открыть окно редактирования контакта
     */
    fun openContactDialog(
        editContactConfig: EditContactConfig,
        confirmationButtonCallback: EditContactConfirmationButtonCallback
    ) {
        // execute supplies the fragment. The dialog title comes from the string resource that
        // matches the config's contact type.
        execute { fragment ->
            val editContactWindowFactory = createParcelableViewContainer(
                EditContactContentCreator(
                    fragment.resources.getString(editContactConfig.contactType.getTextRes()),
                    editContactConfig,
                    confirmationButtonCallback
                )
            )
            // The window is attached to the fragment's child fragment manager and centered on both
            // screen axes.
            editContactWindowFactory.show(
                fragment.childFragmentManager,
                ScreenHorizontalLocator(HorizontalAlignment.CENTER),
                ScreenVerticalLocator(VerticalAlignment.CENTER)
            )
        }
    }

    /**
     * Перейти к созданию представителя
     *
     * @param owner [OwnerKey]
     */
    fun openCreateRepresentativeCard(owner: OwnerKey) {
        // This call is delegated entirely to the host router, with no fragment access at this
        // level.
        hostRouter.openCreateRepresentativeCard(owner)
    }

    /**
     * Открыть экран редактирования представителя
     *
     * @param model данные представителя, которого требуется редактировать
     */
    fun openEditRepresentativeCard(model: RepresentativeModel) {
        // The model is passed on to the host router as is.
        hostRouter.openEditRepresentativeCard(model)
    }

    /**
     * Показать информационное оповещение
     *
     * @param warning [Warning]
     */
    fun showInformer(warning: Warning) {
        // A literal text warning is shown as is, while a resource warning is resolved through the
        // fragment's resources. Both cases use the ERROR style and the info icon. Because the when
        // has no else branch, Warning can only have these two subtypes for this to compile.
        execute { fragment ->
            SbisPopupNotification.push(
                SbisInfoNotificationFactory(
                    SbisPopupNotificationStyle.ERROR,
                    when (warning) {
                        is Warning.Text -> warning.text
                        is Warning.TextRes -> fragment.resources.getString(warning.textRes)
                    },
                    icon = SabyIcon.Icon.info
                )
            )
        }
    }
}
