package ru.gardetra.sbis.language.domain.change

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Интерфейс работы с данными по текущим указанным пользователем языкам.
 * 
 */
class LanguageInteractor @Inject constructor(private val repo: ChangeLanguageRepository) {


    /**
     * Актуализация локали.
     * @return true, если локаль была обновлена
     */
    fun actualizeLocale(): Boolean {
        // The locale is read before syncing, so the result tells whether syncLocale changed it.
        val lastLocale = repo.getCurrentLocale()
        repo.syncLocale()
        return lastLocale != repo.getCurrentLocale()
    }

    /**
     * Актуализация локали + Подмена ресурсов.
     *
     * @param context Текущий контекст.
     * @param platformId Идентификатор демо-приложения в списке доступных языков(только для демо-приложения).
     */
    fun actualizeLocaleAndUpdateResources(context: Context, platformId: UUID?): Context {
        repo.syncLocale(platformId)
        // Resources are rebuilt even when syncing leaves the locale unchanged.
        return updateResources(context)
    }

    /**
     * Метод для получения страны.
     *
     * @return Страна.
     */
    fun getCountry(): String = repo.getCurrentCountry()

    /**
     * Метод для получения текущего языка.
     *
     * @return Текущий язык.
     */
    fun getCurrentLanguage(): String = repo.getCurrentLanguage()

    fun getCurrentRepositoryLanguage(): Language = repo.getCurrentRepositoryLanguage()

    /**
     * Метод для получения списка доступных языков.
     *
     * @param platformId Идентификатор демо-приложения в списке доступных языков(только для демо-приложения).
     * @return Список доступных языков.
     * @see Language
     */
    suspend fun getLanguages(platformId: String = ""): List<Language> = when {
        // An empty platformId, the default, selects the regular list. Any other value is treated
        // as a demo-application id.
        platformId.isNotEmpty() -> repo.getDemoLocales(platformId)
        else -> repo.getLocales()
    }

    /**
     * Метод для получения текущей локали.
     *
     * @return Текущая локаль.
     */
    fun getLocale(): String = repo.getCurrentLocale()

    /**
     * Метод для получения сведений о неподдерживаемом языке.
     *
     * @param unsupportedLanguageCode Код неподдерживаемого языка.
     * @return Данные о неподдерживаемом языке в виде model'и сообщения.
     * @see LanguageMessage
     */
    fun getUnsupportedLanguage(unsupportedLanguageCode: String): LanguageMessage {
        val unsupportedLanguageMessage = repo.getUnsupportedLanguageMessage(unsupportedLanguageCode)

        return LanguageMessage(
            unsupportedLanguageMessage.title,
            unsupportedLanguageMessage.message,
            unsupportedLanguageMessage.okText
        )
    }

    /**
     * Метод для установки новой локали.
     *
     * @param locale Новая локаль.
     */
    fun setLocale(locale: String) = repo.setNewLocale(locale)

    /**
     * Метод для обновления ресурсов для нового контекста с указанием конфигурации ресурсов.
     *
     * @param context Контекст.
     * @param config Конфигурация ресурсов.
     * @return Новый контекст.
     */
    fun updateResources(
        context: Context,
        config: Configuration = Configuration(context.resources.configuration)
    ): Context {
        val loc = repo.getCurrentLocale()
            .split("-")
            .let {
                // "en-US" gives language "en" and country "US". A tag without a hyphen gives a
                // language-only Locale. A tag with more than one hyphen keeps only its first
                // segment, so "zh-Hant-TW" gives just "zh".
                if (it.size == 2) Locale(it[0], it[1])
                else Locale(it[0])
            }
        // The process-wide default changes as well, so code that uses Locale.getDefault() follows
        // the app locale. The default config argument is a copy, so the context's own
        // configuration is not modified.
        Locale.setDefault(loc)
        config.setLocale(loc)
        // The given context is left as it was, so callers must use the returned one.
        return context.createConfigurationContext(config)
    }
}
