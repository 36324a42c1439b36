/*
 * Runs news commands through an RxJava pipeline that shows a wait dialog while a command is in
 * flight and holds each result for at least 500 ms. Returned statuses and errors are mapped to
 * messages on the container returned by the subclass's getDialogContainer. The String-keyed entry
 * points need a NewsActionHandler and throw if none was given. When offline, no command runs and a
 * no-internet error is posted on the main thread instead.
 */
package ru.gardetra.sbis.news.util

import android.annotation.SuppressLint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.exceptions.LoadDataException.Type.DEFAULT
import ru.gardetra.sbis.common.exceptions.LoadDataException.Type.NOT_FOUND
import ru.gardetra.sbis.common.exceptions.LoadDataException.Type.NO_INTERNET_CONNECTION
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.common.rx.consumer.LoadingErrorConsumer
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.ui.WaitDialogContainer
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import timber.log.Timber

/**
 * Вспомогательный класс для выполнения действий, относящихся к новостям.
 *
 * @param handler      хендлер действий.
 * @param networkUtils утилита для проверок интернет-соединения.
 */
abstract class NewsActionPerformer(
        private val handler: NewsActionHandler?,
        val networkUtils: NetworkUtils
) : BaseInteractor() {

    /**
     * Written only by showDialog and read by updateWaitDialog, so the dialog state can be applied
     * again later.
     */
    private var isWaitDialogShown = false

    /**
     * Built on first access. SUCCESS shows nothing, NOT_AVAILABLE becomes not-found and
     * NETWORK_ERROR becomes no-internet. WARNING shows the server's own errorMessage, and any
     * other code shows the generic failure.
     */
    private val defaultSuccessEventConsumer: Consumer<CommandStatus> by lazy {
        Consumer { status ->
            when (status.errorCode) {
                ErrorCode.SUCCESS -> {
                    // Действие выполнено успешно
                }
                ErrorCode.NOT_AVAILABLE -> {
                    handleActionError(NOT_FOUND)
                }
                ErrorCode.NETWORK_ERROR -> {
                    handleActionError(NO_INTERNET_CONNECTION)
                }
                ErrorCode.WARNING -> {
                    handleActionError(status)
                }
                else -> {
                    handleActionError(DEFAULT)
                }
            }
        }
    }

    /**
     * May return null; every caller uses a safe call, so with no container the errors and dialog
     * changes are skipped.
     */
    abstract fun getDialogContainer(): WaitDialogContainer?

    private fun configureAndSubscribe(
        single: Single<CommandStatus>,
        successConsumer: Consumer<CommandStatus> = defaultSuccessEventConsumer,
        successAction: Action? = null
    ): Disposable =
            single
                .zipWith(
                    Single.timer(500, TimeUnit.MILLISECONDS),
                    BiFunction<CommandStatus, Long, CommandStatus> { status, _ ->
                        status
                    })
                .doOnSubscribe { showDialog(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess { status ->
                    if (status.errorCode == ErrorCode.SUCCESS) {
                        // doAfterSuccess sits upstream of doFinally, so this runs after
                        // successConsumer and after the dialog is hidden, and only for SUCCESS.
                        // Example: a reply in 100 ms waits for the 500 ms timer, so the action
                        // runs at about 500 ms.
                        successAction?.run()
                    }
                }
                .doFinally { showDialog(false) }
                .subscribe(
                    successConsumer,
                    object : LoadingErrorConsumer() {
                        // NOT_FOUND gets the not-available text, and NO_INTERNET_CONNECTION turns
                        // on the network flag.
                        override fun onLoadException(e: LoadDataException) {
                            handleActionError(e.type)
                        }

                        override fun onUncheckedException(throwable: Throwable) {
                            // Any other throwable shows the generic failure text with the network
                            // flag off.
                            handleActionError()
                        }
                    })

    /**
     * Used in place of the command when offline; the wait dialog is never shown on this path.
     */
    private fun noInternetDisposable(): Disposable =
        Single.just(NO_INTERNET_CONNECTION)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ type -> handleActionError(type) }) { Timber.e(it) }

    /**
     * Null means the reason is unknown. Example: DEFAULT gives news_action_failed with flag false,
     * NO_INTERNET_CONNECTION gives the same text with flag true, and NOT_FOUND gives
     * news_not_available_error.
     */
    private fun handleActionError(type: LoadDataException.Type? = null) {
        if (type != null) {
            val errorString = when (type) {
                NOT_FOUND -> R.string.news_not_available_error
                else -> R.string.news_action_failed
            }
            getDialogContainer()?.showLoadingError(errorString, type == NO_INTERNET_CONNECTION)
        } else {
            getDialogContainer()?.showLoadingError(R.string.news_action_failed, false)
        }
    }

    /**
     * Reached only for a WARNING status, so the network flag is false there.
     */
    private fun handleActionError(status: CommandStatus) {
        getDialogContainer()?.showLoadingError(
            status.errorMessage,
            status.errorCode == ErrorCode.NETWORK_ERROR
        )
    }

    /**
     * The block runs with the handler as its receiver. A null handler or a null result throws
     * IllegalStateException.
     */
    private inline fun requireActionHandler(function: NewsActionHandler.() -> Disposable?): Disposable =
        handler?.function()
            ?: throw IllegalStateException("This action required NewsActionHandler, that has not been attached")

    /**
     * Applies the last state recorded by showDialog to whatever container getDialogContainer
     * returns now.
     */
    fun updateWaitDialog() {
        if (isWaitDialogShown) {
            getDialogContainer()?.showWaitDialog()
        } else {
            getDialogContainer()?.hideWaitDialog()
        }
    }

    /**
     * Called on subscribe and after terminate or dispose, so the flag is true only while a command is in
     * flight.
     */
    private fun showDialog(show: Boolean) {
        // The flag must be set before updateWaitDialog reads it.
        isWaitDialogShown = show
        updateWaitDialog()
    }

    /**
     * Выполнить действие.
     *
     * @param singleAction  Single действия.
     * @param successAction Действие при успехе.
     *
     * @return Disposable
     */
    fun performAction(singleAction: Single<CommandStatus>, successAction: (() -> Unit)? = null): Disposable =
        if (networkUtils.isConnected) {
            // Connectivity is checked once, before subscribing; a drop while the command runs
            // reaches the error consumer instead.
            configureAndSubscribe(
                single = singleAction,
                successAction = Action { successAction?.invoke() }
            )
        } else {
            noInternetDisposable()
        }

    /**
     * Выполнить асинхронное действие.
     *
     * @param actionName    Наименование действия.
     * @param news          Новость.
     * @param successAction Действие при успехе.
     *
     * @return Disposable
     */
    fun performAsyncAction(
        actionName: String,
        news: ActionOnNews,
        successAction: ((ActionOnNews) -> Unit)? = null
    ): Disposable =
        requireActionHandler {
            // No wait dialog, 500 ms minimum, network check or status mapping here. Errors go to
            // FallbackErrorConsumer.DEFAULT, and the success callback gets the news that was
            // passed in.
            getAsyncAction(actionName, news)
                .subscribe(
                    { successAction?.invoke(news) },
                    FallbackErrorConsumer.DEFAULT
                )
        }

    /**
     * Выполнить действие.
     *
     * @param actionName    Наименование действия.
     * @param news          Новость.
     * @param successAction Действие при успехе.
     *
     * @return Disposable
     */
    @SuppressLint("CheckResult")
    fun performAction(actionName: String, news: ActionOnNews, successAction: ((ActionOnNews) -> Unit)? = null): Disposable =
        requireActionHandler {
            // The handler is required even when offline, so a missing handler throws before this
            // check.
            if (networkUtils.isConnected) {
                configureAndSubscribe(
                    single = getActionSingle(actionName, news),
                    successAction = Action { successAction?.invoke(news) }
                )
            } else {
                noInternetDisposable()
            }
        }
}
