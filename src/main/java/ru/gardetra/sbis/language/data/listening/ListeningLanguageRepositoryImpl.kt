/*
 * Keeps track of the user's interface language. `lastLocale` reads the stored value from prefs.
 * `languageSubscription` watches the profile locale controller for the signed-in user's person and
 * emits the platform's current language on each matching refresh. `updateLastLocale` saves a new
 * value, then asks the app to restart.
 */
package ru.gardetra.sbis.language.data.listening

import io.reactivex.Observable
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lang.generated.LanguageProvider
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageRepository
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.profiles.generated.DataRefreshedProfileLocaleControllerCallback
import ru.gardetra.sbis.profiles.generated.ProfileLocaleController
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Имплементация репозитория отслеживания языка.
 *
 */
class ListeningLanguageRepositoryImpl(private val prefs: Prefs) : ListeningLanguageRepository {

    companion object {
        /**
         * Key in the refresh event map whose value is compared with the cached person id.
         */
        private const val PROFILE_UUID = "profile_uuid"
        /**
         * Новая локаль.
         */
        private const val NEW_LOCALE = "new_locale"
    }

    /**
     * Возвращает последний сохраненный язык пользователя.
     *
     * @return Слексир последнего полученного языка пользователя.
     */
    override val lastLocale: String
        get() = prefs.currentLang

    /**
     * Возвращает подписку на событие, смены языка на сервере.
     *
     * @return Подписка отслеживающая изменение языка.
     */
    override fun languageSubscription(): Observable<String> {
        return Observable.create { emitter ->
            val profileService = ProfileLocaleController.instance()
            // Any exception thrown here or on the next line inside `create` is passed by RxJava to
            // the subscriber's `onError`.
            val authUser = AuthService.instance().lastAuthUserOrThrow
            val cachedPersonId = IUserService.instance().readOrThrow(authUser).personId.toString()
            // The person is registered for observation before listening starts, so refreshes for
            // it are reported.
            profileService.addProfilesToObserve(cachedPersonId)
            val subscription = profileService.dataRefreshed()
                .subscribe(object : DataRefreshedProfileLocaleControllerCallback() {
                    override fun onEvent(map: HashMap<String, String>) {
                        map.let {
                            // Events for other profiles are ignored. The emitted value is read
                            // from `LanguageProvider` and not taken from the event map.
                            if (it[PROFILE_UUID] == cachedPersonId) {
                                emitter.onNext(LanguageProvider.instance().currentLanguage())
                            }
                        }
                    }
                })
            // Registered before `enable` so that disposing the subscription always disables the
            // callback.
            emitter.setCancellable {
                subscription.disable()
            }
            subscription.enable()
        }
    }

    /**
     * Обновляет последний полученный с сервера язык.
     *
     * @param locale Последний полученный с сервера язык.
     */
    override fun updateLastLocale(locale: String) {
        prefs.currentLang = locale
        // The language is saved first so that it is already stored when the app restarts.
        RestartCallbackManager.instance().restartApp("NEW_LOCALE_FROM_SERVER")
    }

}
