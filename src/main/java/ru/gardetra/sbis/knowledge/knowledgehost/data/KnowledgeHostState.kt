package ru.gardetra.sbis.knowledge.knowledgehost.data

import java.util.UUID

/**
 * Состояния Хоста базы знаний.
 */
sealed interface KnowledgeHostState {

    /**
     * Неизвестное состояние.
     */
    data object Unknown : KnowledgeHostState

    /**
     * Пустая база.
     */
    data object Empty : KnowledgeHostState

    /**
     * Открыта одна база, и известен её идентификатор.
     */
    class SingleBase(val baseUuid: UUID) : KnowledgeHostState

    /**
     * Открыто несколько баз.
     */
    data object MultipleBases : KnowledgeHostState

    /**
     * Ошибка получения состояния.
     */
    data object Error : KnowledgeHostState
}
