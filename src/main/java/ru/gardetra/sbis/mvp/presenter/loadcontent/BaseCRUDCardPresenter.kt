package ru.gardetra.sbis.mvp.presenter.loadcontent

import androidx.annotation.CallSuper
import io.reactivex.Observable
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Презентер карточки сущности с идентификатором [ID]: читает её командой [readCommand] и перечитывает по
 * событию синхронизации [getSyncEventName], на которое подписывается через [subscriptionManager].
 */
abstract class BaseCRUDCardPresenter<VIEW : BaseCardView<VIEW_MODEL, STUB>, VIEW_MODEL, STUB, ID>(
    protected val readCommand: BaseReadObservableCommand<VIEW_MODEL, ID>,
    protected val subscriptionManager: SubscriptionManager,
    errorHandler: ErrorHandler<STUB>?
) : AbstractCardPresenter<VIEW, VIEW_MODEL, STUB>(errorHandler) {

    private var subscriptionsConfigured = false

    init {
        subscriptionManager.addConsumer { onEvent(it) }
    }

    /** Идентификатор показываемой сущности. */
    abstract fun getContentUuid(): ID

    /** Имя события синхронизации сущности, null - не перечитывать по событиям. */
    open fun getSyncEventName(): String? = null

    /** Нужно ли перечитать сущность по событию синхронизации [data]. */
    open fun isSyncRequired(data: EventData): Boolean = true

    /**
     * Подписки презентера, выполняемые при первой привязке представления.
     */
    @CallSuper
    open fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        getSyncEventName()?.let { batch.subscribeOn(it) }
    }

    override fun getContentSource(refresh: Boolean): Observable<VIEW_MODEL> =
        if (refresh) readCommand.read(getContentUuid()) else readCommand.refresh(getContentUuid())

    @CallSuper
    override fun attachView(view: VIEW) {
        if (!subscriptionsConfigured) {
            subscriptionsConfigured = true
            val batch = subscriptionManager.batch()
            configureSubscriptions(batch)
            batch.subscribe()
        }
        super.attachView(view)
    }

    /**
     * Событие синхронизации сущности перечитывает её без индикатора загрузки.
     */
    override fun onEvent(data: EventData) {
        val syncEventName = getSyncEventName()
        if (syncEventName != null && data.isEvent(syncEventName) && isSyncRequired(data)) {
            startLoading(false, false)
        }
    }

    /**
     * Синхронизация сущности не удалась с ошибкой [exception].
     */
    protected fun notifySyncFailed(exception: LoadDataException) = onLoadingError(exception)

    @CallSuper
    override fun onDestroy() {
        subscriptionManager.dispose()
        super.onDestroy()
    }
}
