package ru.gardetra.sbis.mvp.presenter.loadcontent

import androidx.annotation.CallSuper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter

/**
 * Презентер, загружающий модель [VIEW_MODEL] из [getContentSource] и показывающий её представлению [VIEW].
 *
 * Первая загрузка начинается при первой привязке представления ([initializeLoadingProcess]); загруженная
 * модель показывается и представлению, привязанному позже.
 */
abstract class AbstractLoadContentPresenter<VIEW : LoadContentView, VIEW_MODEL> :
    AbstractBasePresenter<VIEW, EventData>(null), LoadContentPresenter<VIEW> {

    /** Состояние загрузки модели. */
    enum class LoadingStatus {
        /** Модель не загружена. */
        NOT_LOADED,

        /** Идёт загрузка. */
        LOADING,

        /** Модель загружена. */
        LOADED
    }

    /** Состояние загрузки модели. */
    protected var loadingStatus: LoadingStatus = LoadingStatus.NOT_LOADED

    /** Последняя загруженная модель, null - пока не загружена. */
    protected var viewModel: VIEW_MODEL? = null

    private var loadingDisposable: Disposable? = null

    /**
     * Источник модели; [refresh] - загрузить заново с синхронизацией, а не из имеющихся данных.
     */
    protected abstract fun getContentSource(refresh: Boolean): Observable<VIEW_MODEL>

    @CallSuper
    override fun attachView(view: VIEW) {
        super.attachView(view)
        when (loadingStatus) {
            LoadingStatus.NOT_LOADED -> initializeLoadingProcess()
            LoadingStatus.LOADING -> view.showLoadingProcess(true)
            LoadingStatus.LOADED -> viewModel?.takeIf { needDisplayOnAttach(it) }?.let { displayData(view, it) }
        }
    }

    override fun onRefresh() = startLoading(true, false)

    /**
     * Начать первую загрузку модели.
     */
    protected open fun initializeLoadingProcess() = startLoading(false, true)

    /**
     * Показывать ли загруженную модель представлению при его привязке.
     */
    protected open fun needDisplayOnAttach(viewModel: VIEW_MODEL): Boolean = true

    /**
     * Загрузить модель; [force] - заново с синхронизацией, [showProcess] - показать индикатор загрузки.
     */
    open fun startLoading(force: Boolean, showProcess: Boolean) {
        loadingDisposable?.dispose()
        loadingStatus = LoadingStatus.LOADING
        if (showProcess) mView?.showLoadingProcess(true)
        var isLoaded = false
        loadingDisposable = getContentSource(force)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    isLoaded = true
                    onViewModelLoaded(it)
                },
                { onLoadingError(it as? LoadDataException ?: LoadDataException(LoadDataException.Type.DEFAULT, it.message)) },
                {
                    if (!isLoaded && viewModel == null) onDataNotFound()
                    onLoadingCompleted()
                }
            )
    }

    /**
     * Загружена модель [viewModel].
     */
    @CallSuper
    protected open fun onViewModelLoaded(viewModel: VIEW_MODEL) {
        this.viewModel = viewModel
        loadingStatus = LoadingStatus.LOADED
        mView?.let { displayData(it, viewModel) }
    }

    /**
     * Показать модель [viewModel] представлению [view].
     */
    protected abstract fun displayData(view: VIEW, viewModel: VIEW_MODEL)

    /**
     * Загрузка закончилась.
     */
    @CallSuper
    protected open fun onLoadingCompleted() {
        if (loadingStatus == LoadingStatus.LOADING) {
            loadingStatus = if (viewModel != null) LoadingStatus.LOADED else LoadingStatus.NOT_LOADED
        }
        mView?.showLoadingProcess(false)
    }

    /**
     * Загрузка закончилась ошибкой [exception].
     */
    @CallSuper
    protected open fun onLoadingError(exception: LoadDataException?) {
        loadingStatus = if (viewModel != null) LoadingStatus.LOADED else LoadingStatus.NOT_LOADED
        mView?.let {
            it.showLoadingProcess(false)
            showLoadingError(it, exception)
        }
    }

    /**
     * Загрузка закончилась, а модели нет.
     */
    protected open fun onDataNotFound() {
        mView?.let { showLoadingError(it, LoadDataException(LoadDataException.Type.NOT_FOUND)) }
    }

    /**
     * Показать представлению [view] ошибку загрузки [exception].
     */
    protected open fun showLoadingError(view: VIEW, exception: LoadDataException?) = Unit

    /**
     * Выполнить [action] в главном потоке.
     */
    protected fun runOnUiThread(action: Runnable) {
        AndroidSchedulers.mainThread().scheduleDirect(action)
    }

    @CallSuper
    override fun onDestroy() {
        loadingDisposable?.dispose()
        loadingDisposable = null
        super.onDestroy()
    }
}
