package ru.gardetra.sbis.mvp.presenter

import androidx.lifecycle.ViewModel

/**
 * Обобщенный холдер, который можно использовать для создания инстансов через
 * фабрики [PresenterFactory] или любые другие, но очистку ресурсов хранимых инстансов необходимо
 * обеспечивать в [ArchDelegate] или собственном [ViewModelProvider.Factory].
 */
class Holder<INSTANCE>(
        instance: INSTANCE?,
        private val doOnCleared: (INSTANCE) -> Unit = {}
) : ViewModel() {

    var instance: INSTANCE? = instance

    public override fun onCleared() {
        // instance must be non-null here. A null instance or a second onCleared() call throws
        // NullPointerException.
        doOnCleared(instance!!)
        instance = null
    }

}
