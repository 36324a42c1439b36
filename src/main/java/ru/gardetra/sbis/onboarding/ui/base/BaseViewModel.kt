/*
 * Collects the Rx subscriptions a subclass makes and disposes all of them together when the
 * ViewModel is cleared.
 */
package ru.gardetra.sbis.onboarding.ui.base

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Базовый класс для ViewModel.
 */
open class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Добавить [Disposable] в CompositeDisposable.
     */
    fun addDisposable(disposable: () -> Disposable) {
        // The lambda is invoked at once, and the Disposable it returns is held until onCleared.
        disposables.add(disposable.invoke())
    }

    @CallSuper
    public override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
