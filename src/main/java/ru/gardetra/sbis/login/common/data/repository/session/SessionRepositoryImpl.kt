package ru.gardetra.sbis.login.common.data.repository.session

import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs

/**
 * Репозиторий сессии модуля авторизации: [SessionRepositoryCommon] над приложением из [AuthCommonPlugin].
 *
 * @param sessionService сервис работы с пользователем/сессией
 * @param prefs хранилище настроек
 */
class SessionRepositoryImpl(
    sessionService: SessionService,
    prefs: Prefs
) : SessionRepository by SessionRepositoryCommon(AuthCommonPlugin.application, sessionService, prefs)
