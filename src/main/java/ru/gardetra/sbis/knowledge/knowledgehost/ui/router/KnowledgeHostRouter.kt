package ru.gardetra.sbis.knowledge.knowledgehost.ui.router

import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostState
import ru.gardetra.sbis.socnet_common.router.SocnetRouter

/**
 * Маршрутизатор модуля хоста раздела База знаний.
 */
interface KnowledgeHostRouter : SocnetRouter, DeeplinkActionNode {

    /**
     * Переключает приложение в состояние работы с контентом БЗ.
     *
     * @param state состояние модуля.
     */
    fun switchToContentFragment(state: KnowledgeHostState)

    /**
     * Открыть реестр.
     */
    fun switchToContentRegistry(registry: KnowledgeBaseRegistry)

    /**
     * Открыть экран ACCESS DENIED.
     */
    fun switchToAccessDeniedFragment(registry: KnowledgeBaseRegistry)

    /**
     * Обработать нажатие на кнопку "Назад".
     *
     * @return true, если событие было потреблено внутри модуля.
     */
    fun handleBackPress(): Boolean
}
