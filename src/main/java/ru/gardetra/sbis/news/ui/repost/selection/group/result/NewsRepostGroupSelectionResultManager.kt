package ru.gardetra.sbis.news.ui.repost.selection.group.result

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Передаёт результат экрана выбора групп для репоста мастеру репоста и хранит его до очистки.
 */
class NewsRepostGroupSelectionResultManager {

    private val selectionDoneSubject = PublishSubject.create<NewsGroupSelectionResultData>()

    /** Последний полученный результат выбора, null после [clearSelectionResult]. */
    var selectionResult: NewsGroupSelectionResultData? = null
        private set

    /** Сохраняет результат выбора [data] и сообщает о нём подписчикам. */
    fun putNewData(data: NewsGroupSelectionResultData) {
        selectionResult = data
        selectionDoneSubject.onNext(data)
    }

    /** Поток результатов выбора групп. */
    fun getSelectionDoneObservable(): Observable<NewsGroupSelectionResultData> = selectionDoneSubject

    /** Забывает сохранённый результат выбора. */
    fun clearSelectionResult() {
        selectionResult = null
    }
}
