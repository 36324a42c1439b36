/*
 * Base ViewModel that gathers subclasses' Rx subscriptions and releases them when the ViewModel is
 * cleared.
 */
package ru.gardetra.sbis.my_documents_archs.view

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class AbstractStatementViewModel : ViewModel() {
    /**
     * Created on first access, so subclasses that never subscribe allocate nothing.
     */
    val compositeDisposable by lazy {
        CompositeDisposable()
    }

    @CallSuper
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
