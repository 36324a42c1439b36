/*
 * Builds the import-contacts confirmation dialog from string resources, picking the message text
 * and the button set by the permission flag. Both branches of create test the same flag. The short
 * message therefore always pairs with the not-now and YES buttons, and the bulleted disclosure
 * always pairs with the not-now and agree buttons. The dialog carries a new
 * ContactsImportConfirmationCallback, which routes the pressed button to the feature's event flow.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation

import android.content.Context
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.YES

/**
 * Релизация формирования диалогов подтверждения действий.
 */
@Suppress("MagicNumber")
class ImportContactsConfirmationFragmentFactoryImpl(
    private val resourceProvider: ResourceProvider,
) : ImportContactsConfirmationFragmentFactory {

    /**
     * Read once at construction, because the getStringWithSubstitutions calls take a Context
     * rather than the resource provider.
     */
    private val context: Context = resourceProvider.mContext

    /**
     * Appends the YES value from the confirmation dialog package after a non-primary not-now
     * button.
     */
    private fun getButtonsForHasPhonePermissionCase() =
        listOf(
            ButtonModel(
                ConfirmationButtonId.CANCEL,
                R.string.communicator_dialog_fragment_not_now,
                isPrimary = false
            )
        ) + YES


    /**
     * Spells out its own YES button, with the agree label as the primary action, instead of using
     * the shared YES.
     */
    private fun getButtonsForNoPhonePermissionCase() =
        listOf(
            ButtonModel(
                ConfirmationButtonId.CANCEL,
                R.string.communicator_dialog_fragment_not_now,
                isPrimary = false
            ),
            ButtonModel(
                ConfirmationButtonId.YES,
                R.string.communicator_dialog_fragment_agree,
                isPrimary = true
            )
        )

    /**
     * Concatenating with an empty string yields a String from whatever getString returns.
     */
    private fun getTextForHasPhonePermissionCase() =
        "" + resourceProvider.getString(R.string.communicator_contacts_import_confirmation_subtitle_has_permission)

    private fun getTextForNoPhonePermissionCase(): String {
        val s1 = SubstitutableStringResource(
            R.string.communicator_contacts_import_confirmation_subtitle_contact_list
        )
        val s2 = SubstitutableStringResource(
            R.string.communicator_contacts_import_confirmation_subtitle_phones
        )
        val s4 = SubstitutableStringResource(
            R.string.communicator_contacts_import_confirmation_subtitle_notifications
        )
        // Each of the first four entries gets a bullet prefix and a trailing newline, then an
        // empty line separates the unbulleted disclosure. For example, entries A, B, C, D and
        // disclosure E give "• A\n• B\n• C\n• D\n\nE". The third entry is read straight through
        // the resource provider, without substitution.
        return "${StringResourceProvider.Companion.current.getStringWithSubstitutions(context,s1).withPoint()}\n" +
                "${StringResourceProvider.Companion.current.getStringWithSubstitutions(context,s2).withPoint()}\n" +
                "${resourceProvider.getString(R.string.communicator_contacts_import_confirmation_subtitle_auto_updates).withPoint()}\n" +
                "${StringResourceProvider.Companion.current.getStringWithSubstitutions(context,s4).withPoint()}\n" +
                "\n" +
                StringResourceProvider.Companion.current.getStringWithSubstitutions(
                    context,
                    SubstitutableStringResource(R.string.communicator_contacts_import_confirmation_subtitle_disclosure)
                )
    }

    /**
     * The buttons lambda returns the list computed here, so every call to it yields the same list.
     */
    override fun createImportContactsConfirmationDialog(phonePermissionsGranted: Boolean): ConfirmationDialog<Any> {
        val text = if (phonePermissionsGranted)
            getTextForHasPhonePermissionCase()
        else
            getTextForNoPhonePermissionCase()

        val buttons = if (phonePermissionsGranted)
            getButtonsForHasPhonePermissionCase()
        else
            getButtonsForNoPhonePermissionCase()

        // Not cancelable, so the dialog closes through a button and the callback. The tag is used
        // to identify the dialog.
        @Suppress("UNCHECKED_CAST")
        return ConfirmationDialog(
            title = resourceProvider.getString(R.string.communicator_contacts_import_confirmation_message),
            message = text,
            buttons = { buttons },
            buttonCallback = ContactsImportConfirmationCallback(),
            style = ConfirmationDialogStyle.PRIMARY,
            tag = IMPORT_CONTACTS_CONFIRMATION_DIALOG_TAG,
            isCancelable = false
        ) as ConfirmationDialog<Any>
    }
}
