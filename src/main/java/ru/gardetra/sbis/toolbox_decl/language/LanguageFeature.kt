package ru.gardetra.sbis.toolbox_decl.language

import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Работа с языком приложения.
 */
interface LanguageFeature : Feature {

    /** Сервис языков. */
    fun getLanguageService(): LanguageService

    /** Текущий язык. */
    fun currentLanguage(): Language

    /** Актуализирует локаль; true, если она изменилась. */
    fun actualizeLocale(): Boolean

    /** Актуализирует локаль и возвращает контекст с обновлёнными ресурсами. */
    fun actualizeLocaleAndUpdateResources(context: Context): Context

    /** Возвращает контекст [context] с локалью приложения в конфигурации [config]. */
    fun updateContext(context: Context, config: Configuration = Configuration(context.resources.configuration)): Context

    /** Обновляет ресурсы [context] без пересоздания контекста. */
    fun updateResourcesSilently(context: Context, config: Configuration)

    /** Кнопка выбора языка для экрана настроек. */
    fun getLanguageSettingsButton(showIcon: Boolean = true, showPanel: Boolean = false): Item

    /** Сообщение о неподдерживаемом языке [isoCode]. */
    fun getUnsupportedLanguage(isoCode: String): LanguageMessage

    /** Фрагмент выбора языка. */
    fun createChangeLanguageFragment(
        withNavigation: Boolean = false,
        shouldHideToolbar: Boolean = false,
        demoApplication: String = "",
        withEnabled: Boolean = true
    ): Fragment

    /** Фрагмент выбора языка в виде панели. */
    fun createPanelLanguageFragment(demoApplication: String = ""): Fragment

    /** Языки, поддерживаемые демо-приложением [demoApplication]. */
    suspend fun supportedLanguagesFor(demoApplication: String): List<Language>?

    /** Тег текущей локали. */
    val currentLocaleTag: String

    /** Поддерживаемые локали. */
    val supportedLocales: ArrayList<String>

    /** Теги системных локалей. */
    val systemLocaleTags: List<String>
}
