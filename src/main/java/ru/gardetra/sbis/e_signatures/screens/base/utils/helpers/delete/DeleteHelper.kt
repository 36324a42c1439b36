/*
 * Deletes a certificate or petition in two steps: delete(entity) stores the entity and shows a
 * confirmation dialog, and handleConfirmation later receives the id of the pressed button. A YES
 * id starts the interactor's deletion through the request launcher, while NO or any other id
 * clears the stored state. When the deletion finishes, onDeleted clears state, shows a success
 * dialog with the returned message and calls onSuccess. The stored entity and the running job are
 * shared by these methods, so handleConfirmation is only useful after delete(entity).
 */
package ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.delete

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs.CommonDialogProvider
import ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.Helper

/**
 * Вспомогательный класс для удаления сущности - сертификата или заявки.
 */
internal class DeleteHelper(

    override val entityInteractor: CertificateEntityInteractor,
    override val resourceProvider: ResourceProvider,
    override val showDialog: (ConfirmationDialog<*>) -> Unit,
    override val request: (suspend CoroutineScope.() -> Unit) -> Job,
    override val onSuccess: () -> Unit,
    override val onFailure: () -> Unit,
) : Helper {

    /**
     * Handle of the running deletion coroutine, kept so it can be cancelled before a new launch
     * and on reset.
     */
    private var job: Job? = null

    /**
     * Holds the entity between the dialog and the answer; null means no deletion is pending.
     */
    override var entity: CertificateOrPetition? = null

    /**
     * Запускает процесс удаления сущности.
     */
    fun delete(entity: CertificateOrPetition) {
        // Kept because handleConfirmation receives only a button id, not the entity.
        this.entity = entity
        showConfirmationDialog(entity)
    }

    /**
     * Обрабатывает подтверждение пользователя.
     */
    fun handleConfirmation(id: String) {
        // Ids are compared with the toString of ConfirmationButtonId values, so callers must pass
        // that string form.
        when (id) {
            ConfirmationButtonId.YES.toString() -> delete()
            ConfirmationButtonId.NO.toString() -> reset()
            else -> {
                reset()
                // State is cleared before the unexpected id is passed to safeIse.
                safeIse("Unexpected id: $id.")
            }
        }
    }

    /**
     * Удаляет сущность.
     */
    private fun delete() {
        // If YES arrives when no entity is stored, for example after reset, nothing is launched
        // and safeNpe is called instead.
        entity?.let { entity ->
            job?.cancel()
            // The interactor gets onDeleted as its callback for the result message.
            job = request { entityInteractor.delete(entity) { onDeleted(it) } }
        } ?: safeNpe(CertificateOrPetition::class)
    }

    /**
     * Обрабатывает результат удаления сущности.
     */
    private fun onDeleted(message: PlatformSbisString) {
        // Entity and job are cleared before the success dialog and onSuccess, so a new delete can
        // start at once.
        reset()
        showSuccessDialog(message)
        onSuccess()
    }

    /**
     * Сбрасывает временное состояние.
     */
    private fun reset() {
        job?.cancel()
        job = null
        entity = null
    }

    /**
     * Запускает показ диалогового окна подтверждения операции удаления.
     */
    private fun showConfirmationDialog(entity: CertificateOrPetition) {
        val dialog = CommonDialogProvider.DeleteConfirmation(entity, resourceProvider).dialog
        showDialog(dialog)
    }

    /**
     * Запускает показ диалогового окна с сообщением об успешном удалении сущности.
     */
    private fun showSuccessDialog(message: PlatformSbisString) {
        // A Res message is resolved through resourceProvider and a Value message is used as is;
        // any other type shows no dialog, yet onSuccess still runs.
        val description = when (message) {
            is PlatformSbisString.Res -> resourceProvider.getString(message.stringRes)
            is PlatformSbisString.Value -> message.string
            else -> {
                safeIse("Unexpected type: $message.")
                return
            }
        }
        val dialog = CommonDialogProvider.Success(description).dialog
        showDialog(dialog)
    }
}
