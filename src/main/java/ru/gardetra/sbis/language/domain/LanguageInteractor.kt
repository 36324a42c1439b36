package ru.gardetra.sbis.language.domain

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.LiveData
import java.util.Locale
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.data.LanguageRepository
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Класс интерактора функционала локализации.
 */
@PerApp
class LanguageInteractor @Inject constructor(
    private val repo: LanguageRepository
) {

    /**
     * Синхронизировать локаль.
     *
     * @return флаг рестарта, определяющий нужно ли перезапустить приложение
     */
    fun actualizeLocale(): Boolean {
        // Read before syncLocale, because the restart decision compares the locale before and
        // after the sync.
        val oldConfigLocale = repo.currentLocale
        repo.syncLocale()
        return compareLocaleForRestart(repo.currentLocale, oldConfigLocale)
    }

    /**
     * Синхронизировать локаль и обновить ресурсы контекста [base].
     *
     * @param base исходный контекст
     * @return контекст, содержащий локализованное приложение
     */
    fun actualizeLocaleAndUpdateResources(base: Context): Context {
        // Sync first, so that updateResources builds the context from the synced locale.
        repo.syncLocale()
        return updateResources(base)
    }

    /**
     * Получить текстовый код языка.
     */
    fun getCurrentLanguage(): String {
        return repo.currentLanguage
    }

    /**
     * Получить текстовый код страны.
     */
    fun getCountry(): String {
        return repo.currentCountry
    }

    /**
     * Text in the form updateResources parses: a language, optionally followed by "-" and a
     * country.
     */
    fun getLocale(): String {
        return repo.currentLocale
    }

    /**
     * Получить текущий язык из репозитория.
     */
    fun getCurrentRepositoryLanguage(): Language {
        return repo.currentRepositoryLanguage
    }

    /**
     * Получить список языков.
     *
     * Если задано демо-приложение, получить языки для него, иначе для реальных (по умолчанию)
     */
    suspend fun getLanguages(demoApplication: String = ""): List<Language> {
        // An empty name, the default, means the real application.
        return if (demoApplication.isNotEmpty()) {
            repo.getDemoLocales(demoApplication)
        } else {
            repo.getLocales()
        }
    }

    /**
     * Получить название текущего языка.
     */
    fun getLangNameLiveData(): LiveData<String> {
        return repo.langNameLiveData
    }

    /**
     * Получить текстовое сообщение о неподдерживаемом языке
     */
    fun getUnsupportedLanguage(languageCode: String): LanguageMessage {
        return repo.getUnsupportedLanguageMessage(languageCode)
    }

    /**
     * Установить текстовый код локали.
     */
    fun setLocale(locale: String) {
        repo.setNewLocale(locale)
    }

    /**
     * Обеспечить корректный контекст с локалью.
     */
    fun updateResources(
        context: Context,
        config: Configuration = Configuration(context.resources.configuration)
    ): Context =
        // Локаль предоставляется репозиторием
        repo.currentLocale.split("-").run {
            // "ru-RU" gives Locale("ru", "RU"), while "ru" gives Locale("ru"). Any text with a
            // different number of parts uses only its first part.
            if (size == 2) {
                Locale(this[0], this[1])
            } else {
                Locale(this[0])
            }
        }.apply {
            // Empty text yields an empty language. In that case the configuration keeps its
            // locale, and that locale is written back to the repository.
            if (language.isNotEmpty()) {
                // This changes the default locale for the whole process, not only for the returned
                // context.
                Locale.setDefault(this)
                config.setLocale(this)
            } else {
                repo.setNewLocaleSilently(config.locale)
            }
        }.run { context.createConfigurationContext(config) }


    /**
     * Сохранить локаль конфигурации [config] в репозитории.
     */
    fun updateResourcesSilently(
        context: Context,
        config: Configuration = Configuration(context.resources.configuration)
    ) {
        repo.setNewLocaleSilently(config.locale)
    }
}
