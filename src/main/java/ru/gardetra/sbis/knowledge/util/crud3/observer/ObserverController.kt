package ru.gardetra.sbis.knowledge.util.crud3.observer

import androidx.lifecycle.LifecycleOwner

/**
 * Interface for controlling chosen observer.
 *
 * @see ViewModelObserver
 */
interface ObserverController {

    /**
     * Dispatch "attach" event on observer.
     *
     * @param lifecycleOwner owner that will provide lifecycle for attaching.
     */
    fun dispatchOnAttach(lifecycleOwner: LifecycleOwner?)

    /**
     * Dispatch "detach" on event observer.
     *
     * @param lifecycleOwner owner that will provide lifecycle for detaching.
     */
    fun dispatchOnDetach(lifecycleOwner: LifecycleOwner?)

}
