/*
 * Adapts platform language, auth, user and profile-locale controllers into the app's language
 * service, converting their descriptions into Language and LanguageMessage values. Plain queries
 * go straight to the language provider, while demo locales are read on the IO dispatcher. The
 * subscription watches the last authenticated user's profile and emits the provider's current
 * locale whenever that profile's data is refreshed. Locale changes are passed to the profile
 * locale controller unchanged. Each controller is fetched lazily on first use.
 */
package ru.gardetra.sbis.language_impl

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lang.generated.LanguageDescription
import ru.gardetra.sbis.lang.generated.LanguageProvider
import ru.gardetra.sbis.lang.generated.UnsupportedLanguageMessage
import ru.gardetra.sbis.profiles.generated.DataRefreshedProfileLocaleControllerCallback
import ru.gardetra.sbis.profiles.generated.ProfileLocaleController
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage
import ru.gardetra.sbis.toolbox_decl.language.LanguageService
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Implementation of the [LanguageService] interface, which use profiles controller in its work.
 *
 * @see LanguageService
 */
class ControllerLanguageServiceImpl : LanguageService {

    private val authOptionsService: AuthOptions by lazy {
        AuthOptions.instance()
    }

    private val languageProvider: LanguageProvider by lazy {
        LanguageProvider.instance()
    }

    private val profileLocaleController: ProfileLocaleController by lazy {
        ProfileLocaleController.instance()
    }

    private val authService: AuthService by lazy {
        AuthService.instance()
    }

    private val userService: IUserService by lazy {
        IUserService.instance()
    }

    /**
     * Main-dispatcher scope used only to launch channel sends from the refresh callback.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    override fun currentLanguage(): Language = toLanguage(languageProvider.currentLanguageDescription())

    override fun currentLanguageIso(): String = languageProvider.currentLocale()

    override fun currentCountryIso(): String = languageProvider.currentCountry()

    override fun languageList(): List<Language> {
        // Enabled languages are listed first; sortedBy is stable, so provider order is kept within
        // each group.
        return languageProvider.languageList()
            .map {
                // Only the part before the first hyphen is compared, so current locale "ru-RU"
                // marks the entry with isoCode "ru" as current.
                val languageIso = currentLanguageIso().split("-").first()
                Language(it.name, it.isoCode, it.flag, it.isoCode == languageIso, it.enabled)
            }
            .sortedBy { !it.isEnabled }
    }

    override fun getUnsupportedMessage(isoCode: String) =
        toLanguageMessage(languageProvider.getUnsupportedLanguageMessage(isoCode))

    /**
     * Every demo language is marked as not current; only its enabled flag comes from the auth
     * options.
     */
    override suspend fun getDemoLocales(demoApp: String) = withContext(Dispatchers.IO) {
        val list = mutableListOf<Language>()
        authOptionsService.supportedLanguages(demoApp).forEach {
            list.add(Language(
                it.name,
                it.isoCode,
                it.flag,
                false,
                it.enabled
            ))
        }
        return@withContext list
    }

    override fun languageSubscription(): Flow<String> = callbackFlow {
        // These lookups run each time collection starts; refresh events are matched against the
        // profile's person id, not the user id.
        val userUuid = authService.getLastAuthUserOrThrow()
        val userProfileUuid = userService.readOrThrow(userUuid).personId.toString()

        profileLocaleController.addProfilesToObserve(userProfileUuid)

        val subscription = profileLocaleController.dataRefreshed()
            .subscribe(object : DataRefreshedProfileLocaleControllerCallback() {
                override fun onEvent(params: HashMap<String, String>) {
                    // Events for any other observed profile are ignored.
                    if (params[PROFILE_UUID] == userProfileUuid) {
                        // The locale is read when the event arrives, then sent from a launched
                        // coroutine because send suspends and onEvent cannot.
                        val currentLang = languageProvider.currentLocale()
                        scope.launch { channel.send(currentLang) }
                    }
                }
            })
            .apply {
                // The subscription must be enabled before awaitClose; disabling it when the
                // collector closes or cancels stops further callbacks.
                enable()
            }

        awaitClose { subscription.disable() }
    }

    override fun setCurrentLocale(locale: String, userUuid: UUID?) {
        profileLocaleController.setCurrentLocale(locale, userUuid)
    }

    override fun updateCurrentUserLocale(userUuid: UUID) {
        profileLocaleController.updateCurrentUserLocale(userUuid)
    }

    /**
     * Always flags the language as current, since it only serves currentLanguage.
     */
    private fun toLanguage(description: LanguageDescription) =
        Language(description.name, description.isoCode, description.flag, true, description.enabled)

    private fun toLanguageMessage(message: UnsupportedLanguageMessage) =
        LanguageMessage(message.title, message.message, message.okText)

    private companion object {
        const val PROFILE_UUID = "profile_uuid"
    }
}
