/*
 * Invisible helper fragment that receives results for AddFieldsEditorImpl. It implements the
 * client single- and multi-selection contracts and the confirmation button handler, and forwards
 * each event to a nullable callback that the editor sets before showing a screen. onPause clears
 * all callbacks, so an event arriving after that is dropped until the editor sets a callback
 * again.
 */
package ru.gardetra.sbis.add_fields.impl.selection

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.ClientsMultiSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Вспомогательный фрагмент для получения результатов выбора клиентов и подтверждения диалогов
 */
internal class AddFieldsSupportFragment : Fragment(),
    ClientSingleSelectionContract,
    ClientsMultiSelectionContract,
    ConfirmationButtonHandler {


    companion object {
        /**
         * Holds the same string as the editor's lookup tag.
         */
        const val TAG = "ADD_FIELDS_SUPPORT_FRAGMENT_TAG"

        fun newInstance() = AddFieldsSupportFragment()
    }

    var onSingleClientSelected: ((CrmClient.Client) -> Unit)? = null
    var onMultiClientsSelected: ((List<CrmClient.Client>) -> Unit)? = null
    var onClientsSelectionChanged: ((List<CrmClient.Client>) -> Unit)? = null
    var onClientsClosed: (() -> Unit)? = null
    var richTextToPlainConfirmed: ((String, SbisContainerImpl) -> Unit)? = null

    override fun onPause() {
        super.onPause()
        // Runs after super.onPause and drops every callback, so screens must be re-requested to
        // get results again.
        clearCallbacks()
    }

    override fun onClickClient(client: CrmClient.Client) {
        onSingleClientSelected?.invoke(client)
    }

    override fun onReturnClients(clients: List<CrmClient.Client>) {
        onMultiClientsSelected?.invoke(clients)
    }

    override fun onChangedClients(clients: List<CrmClient.Client>) {
        onClientsSelectionChanged?.invoke(clients)
    }

    override fun onCloseClients() {
        onClientsClosed?.invoke()
    }

    /** Очистить все коллбэки */
    private fun clearCallbacks() {
        onSingleClientSelected = null
        onMultiClientsSelected = null
        onClientsSelectionChanged = null
        onClientsClosed = null
        richTextToPlainConfirmed = null
    }

    /** @SelfDocumented */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Only the OK button is forwarded, and only when the tag is not null. The tag and
        // container are passed on so the callback can compare tags and close the dialog.
        if (id == ConfirmationButtonId.OK.toString()) {
            tag?.let { richTextToPlainConfirmed?.invoke(it, sbisContainer) }
        }
    }
}
