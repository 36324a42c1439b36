package ru.gardetra.sbis.client_details.ui.card.store

import java.util.UUID
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.ContractorSuggestion
import ru.gardetra.sbis.clients_folders_registry.data.FoldersSelectionResult

/**
 * Действия для редакса.
 */
internal sealed interface Action {

    /**
     * Пользователь просит сохранить изменения на экране клиента
     */
    data object SaveChanges : Action

    /**
     * Инициализация стора.
     *
     * @param clientScreenMode режим работы с клиентом на экране.
     */
    data class Init(
        val clientScreenMode: ClientScreenMode
    ) : Action

    /**
     * Загружает контент на экране.
     */
    data class LoadContent(
        val clientId: UUID,
        val clientType: ClientType?,
        val reason: LoadReason,
        val suggestion: ContractorSuggestion? = null
    ) : Action

    /**
     * Удаляет текущего клиента с экрана.
     */
    data class DeleteClient(val clientId: UUID) : Action

    /**
     * Прикрепить клиента к выбранным папкам.
     *
     * @param foldersSelectionResult результат выбора папок для прикрепления.
     */
    data class AttachClientToFolders(val foldersSelectionResult: FoldersSelectionResult) : Action
}
