package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Базовая команда бизнес-логики.
 */
open class BaseCommand : BaseInteractor() {

    /** Выполняется ли сейчас действие команды, запущенное через [performAction] с [Observable]. */
    @Volatile
    var isLoading: Boolean = false
        private set

    /**
     * Выполнить действие [action] команды: на время от подписки до завершения или отписки [isLoading] - true.
     */
    protected fun <T> performAction(action: Observable<T>): Observable<T> =
        action.doOnSubscribe { isLoading = true }.doFinally { isLoading = false }

    /**
     * Выполнить действие [action] команды.
     */
    protected fun <T> performAction(action: Single<T>): Single<T> = action

    /**
     * @see performAction
     */
    @JvmName("performActionOn")
    protected fun <T> Single<T>.performAction(): Single<T> = performAction(this)
}
