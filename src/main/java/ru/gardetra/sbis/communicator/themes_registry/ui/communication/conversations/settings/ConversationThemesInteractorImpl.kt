/*
 * Reads conversation theme picker data from the ThemeController and turns it into
 * ConversationThemesData, with each theme's model mapped by the theming mapper and a resolved
 * current key. Keys move between the plugin enum and the controller enum by constant name. Reads
 * and the default-theme write switch to ioDispatcher with withContext. The per-conversation write
 * goes to the theming repository instead.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationTheme
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemeKey as PluginConversationThemeKey
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper
import ru.gardetra.sbis.communicator.generated.ConversationThemeKey
import ru.gardetra.sbis.communicator.generated.ConversationThemePickerData
import ru.gardetra.sbis.communicator.generated.ThemeController
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemingRepository

/**
 * Реализация [ConversationThemesInteractor] через [ThemeController].
 *
 * @property conversationThemingRepository репозиторий управления темами бесед.
 * @property themeController контроллер для управления темами бесед.
 * @property themingModelMapper маппер для форматирования данных пикера.
 * @property ioDispatcher диспетчер корутин.
 */
internal class ConversationThemesInteractorImpl(
    private val conversationThemingRepository: ConversationThemingRepository,
    private val themeController: DependencyProvider<ThemeController>,
    private val themingModelMapper: ConversationThemingModelMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ConversationThemesInteractor {

    /**
     * Matches by constant name. valueOf throws IllegalArgumentException if the controller enum has
     * no constant with the same name.
     */
    private fun PluginConversationThemeKey.toControllerKey(): ConversationThemeKey =
        ConversationThemeKey.valueOf(name)

    private fun ConversationThemePickerData.toThemesData(): ConversationThemesData {
        val themes = themes.map {
            val theme = it.theme
            // Reverse name-based conversion, with the same exception if the plugin enum lacks the
            // controller's constant.
            val key = PluginConversationThemeKey.valueOf(it.key.name)
            ConversationTheme(
                key = key,
                themeName = key.title,
                themingModel = themingModelMapper.map(theme)
            )
        }
        // A null selectedTheme gives a null selectedKey. That null matches no theme key in the
        // list, so resolution moves on to the CLASSIC fallback.
        val selectedKey = selectedTheme?.let { PluginConversationThemeKey.valueOf(it.name) }
        // Для пользовательской темы выбранной нет, иначе при отсутствии выбранной в списке берётся классическая.
        val currentKey = when {
            isCustomTheme -> null
            // For example, when the selected key is not in the list and the list holds CLASSIC,
            // currentKey is CLASSIC. With no CLASSIC in the list, it is null.
            themes.any { theme -> theme.key == selectedKey } -> selectedKey
            else -> themes.find { it.key == PluginConversationThemeKey.CLASSIC }?.key
        }

        return ConversationThemesData(themes, currentKey)
    }

    override suspend fun getDefaultThemes(): ConversationThemesData {
        return withContext(ioDispatcher) {
            // The provider is resolved on each call, inside the IO context.
            themeController.get()
                .getConversationDefaultThemePickerData()
                .toThemesData()
        }
    }

    override suspend fun getThemes(conversationUuid: UUID, isChat: Boolean): ConversationThemesData {
        return withContext(ioDispatcher) {
            themeController.get()
                .getConversationThemePickerData(conversationUuid, isChat)
                .toThemesData()
        }
    }

    override suspend fun setDefaultTheme(theme: ConversationTheme?): CommandStatus {
        return withContext(ioDispatcher) {
            themeController.get()
                .setConversationDefaultTheme(theme?.key?.toControllerKey())
        }
    }

    /**
     * Unlike the other methods, this one uses no withContext here, so the thread used is whatever
     * the repository call uses. It passes the plugin key unconverted.
     */
    override suspend fun setTheme(
        conversationUuid: UUID,
        isChat: Boolean,
        theme: ConversationTheme?
    ): CommandStatus = conversationThemingRepository.setTheme(
        conversationUuid,
        isChat,
        theme?.key
    )
}
