package ru.gardetra.sbis.communicator.themes_registry.router.theme.routers.types

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

/**
 * Тип диалога, к которому относится маршрут реестра тем.
 */
internal interface ThemeRouteType {

    /**
     * Относится ли [conversationModel] к этому типу.
     */
    fun isTheSameType(conversationModel: ConversationModel): Boolean
}
