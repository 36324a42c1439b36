package ru.gardetra.sbis.edo.doc.card.extension

import ru.gardetra.sbis.mobile.docflow.generated.DocumentId

/**
 * Контракт использования встраиваемой команды для шторкок в карточке документа. Для получения готовой к использованию команды
 * необходимо зарегистрировать [AppliedDocCommandExecutor] в [AppliedDocCommandRegistry].
 */
interface AppliedDocCommandExecutor {

    /**
     * Выполнить встраиваемую команду для документа.
     *
     * @param cloudId Идентификатор сервера документа
     * @param documentId Идентификатор документа
     * @param commandName Идентификатор команды
     * @param commandOptions Опции для нужной команды
     */
    suspend fun evaluateCommand(
        cloudId: Long,
        documentId: DocumentId,
        commandName: String,
        commandOptions: Map<String, String>
    ): AppliedDocCommandContract?
}
