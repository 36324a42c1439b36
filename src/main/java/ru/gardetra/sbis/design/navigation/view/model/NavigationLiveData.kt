package ru.gardetra.sbis.design.navigation.view.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * [LiveData], получающая значения из [observable], пока у неё есть активные наблюдатели.
 */
internal fun <T : Any> createLiveData(observable: Observable<T>): LiveData<T> = object : LiveData<T>() {

    private var disposable: Disposable? = null

    override fun onActive() {
        disposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(::setValue)
    }

    override fun onInactive() {
        disposable?.dispose()
        disposable = null
    }
}

/**
 * Видимость разделителя счётчиков: оба счётчика, новый [newCounter] и общий [totalCounter], больше нуля.
 */
internal fun createCounterDividerVisibilityLiveData(
    newCounter: LiveData<Int>,
    totalCounter: LiveData<Int>
): LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
    val update = { _: Int? ->
        value = (newCounter.value ?: 0) > 0 && (totalCounter.value ?: 0) > 0
    }
    addSource(newCounter, update)
    addSource(totalCounter, update)
}
