/*
 * Turns each emitted pair of share data and selection type into a draft-dialog request on the view
 * model. The view model's mutex lets only one request run at a time.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

import ru.gardetra.sbis.communication_decl.selection.SelectionTypeId
import ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.utils.ShareRecipientSelectionHelper
import ru.gardetra.sbis.toolbox_decl.share.ShareData

/**
 * Коллектор пары [ShareData] + [SelectionTypeId] для создания чернового диалога шаринга.
 *
 * Пропускает обработку, если шаринг уже идёт ([ContactsShareViewModel.isSending] = true).
 * Вся работа выполняется под [ContactsShareViewModel.draftDialogMutex].
 */
internal class DraftDialogCollector(
    private val viewModel: ContactsShareViewModel,
) : FlowCollector<Pair<ShareData, SelectionTypeId>> {

    /**
     * Emissions are handled one at a time: a pair that arrives while the mutex is held waits for
     * it and is not dropped.
     */
    override suspend fun emit(value: Pair<ShareData, SelectionTypeId>) {
        viewModel.draftDialogMutex.withLock {
            // The check sits inside the lock, so it reads isSending at the moment this emission
            // runs. Returning skips only this value; later emissions are still handled.
            if (viewModel.isSending) return@withLock
            // The selection type is reduced to a personal flag, and the recipient UUIDs are read
            // now, not taken from the pair.
            viewModel.createDraftDialog(
                value.first,
                ShareRecipientSelectionHelper.isPersonalType(value.second),
                viewModel.getSelectedRecipientUuids(),
            )
        }
    }
}
