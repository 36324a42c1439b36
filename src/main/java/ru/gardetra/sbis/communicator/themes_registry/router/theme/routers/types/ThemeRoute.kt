package ru.gardetra.sbis.communicator.themes_registry.router.theme.routers.types

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.themes_registry.router.theme.routers.ThemeConversationParams

/**
 * Позволяет хранить тип диалога и экшн маршрутизации.
 */
internal class ThemeRoute(
    val routeType: ThemeRouteType,
    private val action: ((ConversationModel, closeAction: (() -> Unit)?) -> Unit)?,
    private val conversationAction: ((model: ConversationModel, isChatTab: Boolean, isSearchEmpty: Boolean, isArchivedDialog: Boolean, closeAction: (() -> Unit)?) -> Unit)?
) {

    /**
     * Выполняет экшн маршрутизации на конкретную страницу.
     *
     * @param routeParams параметры маршрутизации, которые позволяют передать необходимые данные на страницу.
     * @param closeAction необязательный параметр коллбэка, для закрытия страницы после перехода на новый экран.
     * @return [Unit], если экшн был выполнен, иначе null.
     */
    fun invoke(routeParams: ThemeConversationParams, closeAction: (() -> Unit)? = null): Unit? =
        if (conversationAction != null) {
            // conversationAction wins whenever it is set. action is then never called, and only
            // this path receives the tab, search and archive flags from routeParams.
            conversationAction.invoke(
                routeParams.model,
                routeParams.isChatTab,
                routeParams.isSearchEmpty,
                routeParams.isArchivedDialog,
                closeAction
            )
        } else {
            // Only the model and closeAction are passed here. If action is also null, the result
            // is null, meaning no route ran.
            action?.invoke(routeParams.model, closeAction)
        }

    /**
     * Проверка на принадлежность [ConversationModel] к определенному типу [ThemeRouteType].
     */
    fun isTheSameType(conversationModel: ConversationModel): Boolean =
        routeType.isTheSameType(conversationModel)
}
