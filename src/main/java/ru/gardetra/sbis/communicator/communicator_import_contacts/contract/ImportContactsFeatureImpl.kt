/*
 * Exposes the import-contacts helper factory and a stream of confirmation dialog button presses.
 * create delegates to the factory held by the plugin's singleton component.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.contract

import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.communicator.common.import_contacts.AutoImportContactsSettings
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsHelper
import ru.gardetra.sbis.communicator.communicator_import_contacts.ImportContactsPlugin
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

class ImportContactsFeatureImpl : ImportContactsFeature {

    /**
     * Typed as a read-only Flow but backed by a MutableSharedFlow, which the callback casts back
     * in order to emit. One extra slot with DROP_OLDEST keeps tryEmit from failing. Because there
     * is no replay, a click emitted while nobody collects is lost.
     */
    val confirmationButtonsEvents: Flow<ConfirmationButtonId> = MutableSharedFlow<ConfirmationButtonId>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 1
    )

    override fun create(
        owner: ViewModelStoreOwner,
        autoImportSetting: AutoImportContactsSettings
    ): ImportContactsHelper =
        ImportContactsPlugin.singletonComponent.importContactsHelperFactory.create(
            owner,
            autoImportSetting
        )
}
