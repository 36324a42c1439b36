package ru.gardetra.sbis.news.data.interactor.interview

import io.reactivex.Observable
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * Интерактор подробностей опроса: опрос с ответившими по вариантам ответа.
 */
interface InterviewDetailsInteractor {

    /** Загрузить подробности опроса; при изменении результатов опроса приходят обновлённые данные. */
    fun loadInterviewDetails(): Observable<InterviewVM>

    /** Освободить подписки. */
    fun dispose()
}
