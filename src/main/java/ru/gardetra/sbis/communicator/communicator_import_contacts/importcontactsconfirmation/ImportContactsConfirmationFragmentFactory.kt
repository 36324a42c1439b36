/*
 * Declares the feature that builds the import-contacts confirmation dialog, choosing its content
 * by whether phone permissions are already granted.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface ImportContactsConfirmationFragmentFactory : Feature {

    /**
     * Создает диалог подтверждения импорта контактов.
     */
    fun createImportContactsConfirmationDialog(phonePermissionsGranted: Boolean): ConfirmationDialog<Any>
}
