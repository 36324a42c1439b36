package ru.gardetra.sbis.knowledge.articlelist.singlearticle.data

import io.reactivex.Observable

import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wiki.generated.OnArticleHeadUpdateCallback

/**
 * Интерфейс для взаимодействия с данными при чтении шапки экрана отдельной статьи.
 */
interface SingleArticleToolbarContentInteractor : ReadObservableCommand<SingleArticleToolbarVM> {
    /**
     * Метод установки слушателя обновления шапки экрана отдельной статьи.
     *
     * @param callback слушатель изменений.
     */
    fun setToolbarUpdateCallback(callback: OnArticleHeadUpdateCallback): Observable<Subscription>
}
