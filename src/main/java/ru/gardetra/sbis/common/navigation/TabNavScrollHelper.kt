package ru.gardetra.sbis.common.navigation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView

/**
 * Скрывает и показывает вью навигации [view] по событиям прокрутки [scrollHelper].
 * Подписка действует, пока помощник не освобождён.
 */
class TabNavScrollHelper(
    scrollHelper: ScrollHelper,
    view: HideableNavigationView
) : Disposable {

    private val listener = TabNavScrollListener(view)

    private val subscription: Disposable = scrollHelper.scrollEventObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { listener(it) }

    override fun dispose() = subscription.dispose()

    override fun isDisposed(): Boolean = subscription.isDisposed
}
