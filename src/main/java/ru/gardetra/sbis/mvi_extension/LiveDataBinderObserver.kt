package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Наблюдатель за владельцем жизненного цикла вью фрагмента: добавляет [observer] к каждому новому владельцу,
 * так что пересозданная вью привязывается заново.
 */
class LiveDataBinderObserver(private val observer: LifecycleObserver) : Observer<LifecycleOwner?> {

    override fun onChanged(value: LifecycleOwner?) {
        value?.lifecycle?.addObserver(observer)
    }
}
