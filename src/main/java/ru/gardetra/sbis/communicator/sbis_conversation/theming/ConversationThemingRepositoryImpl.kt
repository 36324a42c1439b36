/*
 * Reads, watches and changes a conversation's theme through a ThemeController taken from the
 * provider on every call, running the controller work on the IO dispatcher. getThemingModel
 * returns a prefetched model as is, or asks the controller for the conversation's own theme, falls
 * back to the default theme, and maps the result. observeThemingModel turns controller refresh
 * events into ticks, re-reads the model through getThemingModel on each tick and drops repeated
 * values. setTheme converts the key by enum name before passing it on.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.theming

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemeKey
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper
import ru.gardetra.sbis.communicator.generated.ConversationThemeKey as ControllerConversationThemeKey
import ru.gardetra.sbis.communicator.generated.DataRefreshedThemeControllerCallback
import ru.gardetra.sbis.communicator.generated.ThemeController

/**
 * Реализация репозитория ConversationThemingRepository.
 *
 * @param controllerProvider   провайдер контента плагина
 * @param ioDispatcher         диспатчер для выполнения бизнес-логики
 * @param themingModelMapper   маппер между моделью пакета и моделью библиотеки
 */
internal class ConversationThemingRepositoryImpl(
    private val controllerProvider: DependencyProvider<ThemeController>,
    private val themingModelMapper: ConversationThemingModelMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ConversationThemingRepository {

    override suspend fun getThemingModel(
        conversationUuid: UUID,
        isChat: Boolean,
        prefetchedTheme: ConversationThemingModel?,
    ): ConversationThemingModel? = withContext(ioDispatcher) {
        // A non-null prefetched theme skips the controller entirely.
        if (prefetchedTheme != null) return@withContext prefetchedTheme
        val controller = controllerProvider.get()
        // Falls back to the default theme only when the conversation has no theme of its own; the
        // result is null only if both calls return null.
        val conversationTheme = controller.getConversationTheme(conversationUuid, isChat)
            ?: controller.getConversationDefaultTheme()
        conversationTheme?.let { themingModelMapper.map(it) }
    }

    override fun observeThemingModel(
        conversationUuid: UUID,
        isChat: Boolean,
    ): Flow<ConversationThemingModel?> = callbackFlow {
        // The subscription is kept so that awaitClose can disable it when the collector cancels.
        val subscription = controllerProvider.get()
            .dataRefreshed()
            .subscribe(object : DataRefreshedThemeControllerCallback() {
                override fun onEvent(param: HashMap<String, String>) {
                    if (param.requiresConversationThemeRefresh(conversationUuid)) {
                        trySend(Unit)
                    }
                }
            })
        // The first tick makes the flow emit the current model at once, without waiting for a
        // controller event.
        trySend(Unit)
        awaitClose { subscription.disable() }
    }.map {
        // No prefetched theme is passed here, so every tick queries the controller again.
        getThemingModel(conversationUuid, isChat)
    }.distinctUntilChanged().flowOn(ioDispatcher)

    override suspend fun setTheme(
        conversationUuid: UUID,
        isChat: Boolean,
        themeKey: ConversationThemeKey?,
    ): CommandStatus = withContext(ioDispatcher) {
        controllerProvider.get().setConversationTheme(
            conversationUuid,
            isChat,
            themeKey?.toControllerKey(),
        )
    }

    private fun Map<String, String>.requiresConversationThemeRefresh(
        conversationUuid: UUID,
    ): Boolean {
        val isDefaultThemeChanged = get(DEFAULT_THEME_EVENT_KEY) == EVENT_VALUE_CHANGED
        val isConversationStyleChanged = get(INDIVIDUAL_THEME_EVENT_KEY) == EVENT_VALUE_CHANGED
        val affectedConversations = get(AFFECTED_CONVERSATIONS_EVENT_KEY)
        val isCurrentConversationAffected = when {
            // A missing affected key counts as affecting every conversation.
            affectedConversations == null || affectedConversations == ALL_CONVERSATIONS_EVENT_VALUE -> true
            affectedConversations == NO_CONVERSATIONS_EVENT_VALUE -> false
            else -> affectedConversations.contains(conversationUuid.toString(), ignoreCase = true)
        }
        // For example, theme_style=changed with affected_themes=none gives false. The same event
        // with a list whose text contains this UUID, matched as a case-insensitive substring,
        // gives true. default_theme=changed gives true whatever the list says.
        return isDefaultThemeChanged || (isConversationStyleChanged && isCurrentConversationAffected)
    }

    /**
     * valueOf throws IllegalArgumentException if the controller enum has no constant with the same
     * name.
     */
    private fun ConversationThemeKey.toControllerKey(): ControllerConversationThemeKey =
        ControllerConversationThemeKey.valueOf(name)
}
