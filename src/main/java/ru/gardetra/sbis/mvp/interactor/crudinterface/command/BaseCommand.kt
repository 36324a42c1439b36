package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Single
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Базовая команда бизнес-логики.
 */
open class BaseCommand : BaseInteractor() {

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
