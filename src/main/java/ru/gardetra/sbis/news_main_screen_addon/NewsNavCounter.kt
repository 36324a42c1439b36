package ru.gardetra.sbis.news_main_screen_addon

import android.content.Context
import io.reactivex.Observable
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.info_decl.news.NewsCounterModel
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Реализация провайдера счетчиков - поставщика количества новых событий в ленте
 */
internal class NewsNavCounter(provider: CounterProvider<NewsCounterModel>) : NavigationCounter {
    constructor(context: Context) : this(NewsSingletonComponentProvider.get().newsCounterProvider)

    override val newCounter: Observable<Int> =
        provider.counterEventObservable.map(NewsCounterModel::unreadCount)

    override val totalCounter: Observable<Int> = Observable.empty()

}
