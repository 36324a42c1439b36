package ru.gardetra.sbis.news.data

import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.counter.NewsCounterRepository
import ru.gardetra.sbis.news.data.lifecycle.NewsLifecycleTracker
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Обработчик событий модуля новостей, создаваемый при инициализации модуля.
 * Держит сервисы модуля, которые должны жить всё время работы приложения.
 */
class NewsEventHandler(
    private val loginInterface: LoginInterface,
    private val newsLifecycleTracker: NewsLifecycleTracker,
    private val newsCounterRepository: NewsCounterRepository,
    private val newsBlockingService: NewsBlockingService
)
