package ru.gardetra.sbis.toolbox_decl.language

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис языков приложения.
 */
interface LanguageService : Feature {

    /** Языки, доступные в демо-приложении [demoApp]. */
    suspend fun getDemoLocales(demoApp: String): List<Language>

    /** Установить локаль [locale] для пользователя [userUuid]. */
    fun setCurrentLocale(locale: String, userUuid: UUID?)

    /** Текущий язык. */
    fun currentLanguage(): Language

    /** ISO-код текущего языка. */
    fun currentLanguageIso(): String

    /** ISO-код страны текущего языка. */
    fun currentCountryIso(): String

    /** Все языки. */
    fun languageList(): List<Language>

    /** Сообщение о неподдерживаемом языке [isoCode]. */
    fun getUnsupportedMessage(isoCode: String): LanguageMessage

    /** Обновить локаль пользователя [userUuid]. */
    fun updateCurrentUserLocale(userUuid: UUID)

    /** Поток смены языка. */
    fun languageSubscription(): Flow<String>
}
