package ru.gardetra.sbis.certificate.request.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Вспомогательный viewModel для подписки.
 * Чистит подписки при уничтожении
 */
abstract class DisposeAndActionViewModel<ACTION : ActionMarker> : ViewModel() {

    /**
     * Ссылки на подписки
     */
    private val disposable = CompositeDisposable()

    /**
     * Простое оповещение с набором возможных действий
     */
    val action = MutableLiveData<ACTION>()

    /**
     * Данные для блокировки интерфейса от взаимодействий пользователя
     */
    val isUiBlocked = MutableLiveData(false)

    /**
     * Once the view model is cleared, this returns false and the composite disposes the new
     * subscription at once.
     */
    fun addDisposable(disposable: Disposable): Boolean = this.disposable.add(disposable)

    public override fun onCleared() {
        // Ends every subscription added through addDisposable before the base class finishes
        // clearing.
        disposable.dispose()
        super.onCleared()
    }
}
