package ru.gardetra.sbis.communicator.sbis_conversation.theming

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin

/**
 * Инкапсулирует в себе логику хранения, а также обновления темы диалога/канала,
 * полученной экзогенно или эндогенно
 *
 * @param initialTheme          первоначально полученная тема диалога
 * @param isEnabled             флаг, определяющий включено ли отображение новых тем диалоговых объектов
 */
internal class ThemingModelHolder(
    initialTheme: ConversationThemingModel? = null,
    private val isEnabled: () -> Boolean = { CommunicatorSbisConversationPlugin.isNewConversationSettings() }
) {
    // While disabled, the initial theme is replaced by null.
    private val mutableThemingModel = MutableStateFlow(
        if (isEnabled()) initialTheme else null
    )
    val changes: StateFlow<ConversationThemingModel?> = mutableThemingModel.asStateFlow()

    var themingModel: ConversationThemingModel?
        get() = mutableThemingModel.value
        set(value) {
            // isEnabled is checked on every write, so a disabled flag always stores null here.
            mutableThemingModel.value = if (isEnabled()) value else null
        }

}
