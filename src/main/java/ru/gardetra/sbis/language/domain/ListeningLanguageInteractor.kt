/*
 * start() launches one coroutine on an IO scope that collects repo.languageSubscription(). Each
 * incoming locale is checked against repo.getLastLocale() through compareLocaleForRestart. When
 * the check passes, the locale is saved with updateLastLocale and a
 * RESTART_ON_CHANGE_LANG_FROM_SERVER event goes to RestartInteractor.
 */
package ru.gardetra.sbis.language.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.data.LanguageRepository
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Интерактор отслеживания смены языка пользователя на сервере.
 * При смене языка авторизованного пользователя сохраняет его и запрашивает перезапуск.
 */
@PerApp
class ListeningLanguageInteractor @Inject constructor(
    private val loginInterface: LoginInterface,
    private val repo: LanguageRepository,
    private val restartInteractor: RestartInteractor
) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Начать отслеживание. */
    fun start() {
        scope.launch {
            repo.languageSubscription().collect { locale ->
                if (loginInterface.isAuthorized && compareLocaleForRestart(locale, repo.getLastLocale())) {
                    // Saving before emitting makes a repeat of the same locale compare equal. For
                    // example, with last "ru" an incoming "en" restarts once and a second "en" is
                    // ignored.
                    repo.updateLastLocale(locale)
                    restartInteractor.emit(
                        RestartInteractor.RestartEvent(RestartInteractor.Reason.RESTART_ON_CHANGE_LANG_FROM_SERVER)
                    )
                }
            }
        }
    }
}
