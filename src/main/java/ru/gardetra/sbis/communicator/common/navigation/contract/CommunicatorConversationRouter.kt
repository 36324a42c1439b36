package ru.gardetra.sbis.communicator.common.navigation.contract

import androidx.annotation.IdRes
import java.util.UUID
import ru.gardetra.sbis.communicator.common.data.ConversationDetailsParams
import ru.gardetra.sbis.communicator.common.navigation.data.CommunicatorArticleDiscussionParams
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Позволяет переходить на экраны беседы.
 */
interface CommunicatorConversationRouter: CommunicatorHostRouter, DeeplinkActionNode, CommunicatorRouterLinkInWebView {

    /**
     * Переходит на экран деталей публичной беседы
     */
    fun showConversationDetailsScreen(params: ConversationDetailsParams)

    /**
     * Переходит на экран статьи/обсуждения
     */
    fun showArticleDiscussion(params: CommunicatorArticleDiscussionParams)

    /**
     * Переходит на фрагмент уточнения данных пользователя.
     * [registryContainerId] - идентификатор контейнера реестра
     */
    fun showVerificationFragment(@IdRes registryContainerId: Int)

    /**
     * Переходит на карточку сэд документа
     * [document] сэд документ для отображения
     */
    fun showTask(document: Document)

    /**
     * Переходит на экран деталей новости
     *
     * @param onNewScreen - открыть новость на новом экране
     * @param documentUuid - uuid документа
     * @param messageUuid - uuid сообщения
     * @param dialogUuid - uuid диалога
     * @param isReplay - признак того, что новость является репликой
     * @param showComments - нужно ли сразу открывать комменты
     */
    fun showNewsDetails(onNewScreen: Boolean, documentUuid: String?, messageUuid: UUID?, dialogUuid: UUID?, isReplay: Boolean, showComments: Boolean)

    /**
     * Открыть профиль пользователя
     * @param uuid - uuid пользователя
     */
    fun showProfile(uuid: UUID)

    /**
     * Поставщик экземпляра [CommunicatorConversationRouter]
     */
    interface Provider : Feature {
        /**
         * Предоставляет экземпляр [CommunicatorConversationRouter], реализующий интерфейс роутера для беседы.
         */
        fun getCommunicatorConversationRouter(): CommunicatorConversationRouter
    }
}
