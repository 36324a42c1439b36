package ru.gardetra.sbis.my_documents.feature.document_details.domain.command

import java.util.UUID

/**
 * Команда открытия и закрытия блока и перехода в профиль
 */
interface OpenCloseCommand : (OpenCloseCommand.Action) -> Unit {
    /**
     * OpenOrCloseBlock carries no data, and OpenProfile carries the profile UUID.
     */
    sealed interface Action {
        object OpenOrCloseBlock : Action
        data class OpenProfile(val uuid: UUID) : Action
    }
}
