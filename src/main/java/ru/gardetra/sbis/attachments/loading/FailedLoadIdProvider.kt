package ru.gardetra.sbis.attachments.loading

import java.util.UUID

/**
 * Провайдер идентификатора загрузки, завершившейся ошибкой.
 *
 * @property attachmentsLoadingManager Менеджер загрузок.
 * @property eventParams Параметры события.
 */
class FailedLoadIdProvider(
    private val attachmentsLoadingManager: AttachmentsLoadingManagerImpl,
    private val eventParams: HashMap<String, String>
) : (HashMap<String, String>) -> UUID {

    /**
     * Passed params are ignored; the id is always looked up from the eventParams captured at
     * construction.
     */
    override fun invoke(params: HashMap<String, String>) =
        attachmentsLoadingManager.getLoadId(eventParams)
}
