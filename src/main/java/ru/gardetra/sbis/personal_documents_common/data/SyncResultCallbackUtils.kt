package ru.gardetra.sbis.personal_documents_common.data

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.staffdoc.generated.ErrorData
import ru.gardetra.sbis.staffdoc.generated.EventData
import ru.gardetra.sbis.staffdoc.generated.SyncResultApplicationControllerCallback
import ru.gardetra.sbis.staffdoc.generated.SyncResultStaffDocumentControllerCallback

/**
 * Создание коллбэков результата синхронизации документов контроллера.
 */
object SyncResultCallbackUtils {

    /**
     * Коллбэк синхронизации заявлений: [onSuccess] получает идентификатор документа, [onError] - описание ошибки.
     * Оба вызываются в [scope].
     */
    fun createApplicationCallback(
        docUuid: UUID?,
        scope: CoroutineScope,
        onSuccess: suspend (UUID) -> Unit,
        onError: suspend (ErrorData) -> Unit
    ) = object : SyncResultApplicationControllerCallback() {
        override fun onEvent(info: EventData) = handle(info, docUuid, scope, onSuccess, onError)
    }

    /**
     * Коллбэк синхронизации кадровых документов: [onSuccess] получает идентификатор документа, [onError] - описание
     * ошибки. Оба вызываются в [scope].
     */
    fun createStaffDocumentCallback(
        docUuid: UUID?,
        scope: CoroutineScope,
        onSuccess: suspend (UUID) -> Unit,
        onError: suspend (ErrorData) -> Unit
    ) = object : SyncResultStaffDocumentControllerCallback() {
        override fun onEvent(info: EventData) = handle(info, docUuid, scope, onSuccess, onError)
    }

    /**
     * Событие без ошибки обрабатывается, если касается [docUuid] (при неизвестном [docUuid] - первого документа).
     */
    private fun handle(
        info: EventData,
        docUuid: UUID?,
        scope: CoroutineScope,
        onSuccess: suspend (UUID) -> Unit,
        onError: suspend (ErrorData) -> Unit
    ) {
        val error = info.error
        if (error != null) {
            scope.launch { onError(error) }
            return
        }
        val uuid = if (docUuid == null) info.docUuids.firstOrNull() else docUuid.takeIf { it in info.docUuids }
        uuid?.let { scope.launch { onSuccess(it) } }
    }
}
