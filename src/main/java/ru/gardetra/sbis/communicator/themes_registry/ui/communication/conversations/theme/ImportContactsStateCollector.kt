/*
 * Reacts to the import-contacts state flow. Only the OnFinish state is handled: it either starts
 * phone verification or opens chat or dialog creation, then cancels the given scope so that
 * collection stops after the first finish.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsResult
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsState

/**
 * Обрабатывает события потока результата загрузки контактов
 */
internal class ImportContactsStateCollector(
    private val presenter: ThemePresenterImpl,
    private val scope: CoroutineScope,
) : FlowCollector<ImportContactsState> {

    override suspend fun emit(value: ImportContactsState) {
        if (value is ImportContactsState.OnFinish) {
            // Every result other than PHONE_VERIFICATION_REQUIRED takes the else branch. On the
            // channel tab, chat creation opens through the router; on any other tab, the presenter
            // opens dialog creation.
            when (value.result) {
                ImportContactsResult.PHONE_VERIFICATION_REQUIRED -> presenter.onPhoneVerificationRequired()
                else -> {
                    if (presenter.isChannelTab()) {
                        presenter.router.showNewChatCreation()
                    } else {
                        presenter.showNewDialogCreation()
                    }
                }
            }
            // This runs after either branch, so later states are never handled.
            scope.cancel()
        }
    }
}
