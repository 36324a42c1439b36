package ru.gardetra.sbis.language.data

import androidx.lifecycle.LiveData
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Репозиторий языка приложения: сохранённые настройки языка и сервис языков.
 */
interface LanguageRepository {

    /** ISO-код страны текущего языка. */
    val currentCountry: String

    /** Название текущего языка. */
    val currentLanguage: String

    /** Текстовый код текущей локали. */
    val currentLocale: String

    /** Текущий язык сервиса языков. */
    val currentRepositoryLanguage: Language

    /** Название текущего языка для подписки. */
    val langNameLiveData: LiveData<String>

    /** Языки демо-приложения [demoApplication]. */
    suspend fun getDemoLocales(demoApplication: String): List<Language>

    /** Последняя сохранённая локаль. */
    fun getLastLocale(): String

    /** Все языки. */
    suspend fun getLocales(): List<Language>

    /** Сообщение о неподдерживаемом языке [isoCode]. */
    fun getUnsupportedLanguageMessage(isoCode: String): LanguageMessage

    /** Поток смены языка. */
    fun languageSubscription(): Flow<String>

    /** ISO-код текущего языка сервиса. */
    fun obtainCurrentLang(): String

    /** Установить локаль [locale]. */
    fun setNewLocale(locale: String)

    /** Сохранить локаль [locale], не сообщая сервису. */
    fun setNewLocaleSilently(locale: Locale)

    /** Синхронизировать сохранённые настройки с сервисом языков. */
    fun syncLocale()

    /** Сохранить последнюю полученную локаль [locale]. */
    fun updateLastLocale(locale: String)
}
