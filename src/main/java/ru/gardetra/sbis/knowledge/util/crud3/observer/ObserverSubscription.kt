/*
 * Forwards attach and detach requests to the controller, passing whichever lifecycle owner the
 * LiveData holds at the moment of each call.
 */
package ru.gardetra.sbis.knowledge.util.crud3.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

class ObserverSubscription(private val controller: ObserverController,
                           private val lifecycleOwnerLiveData: LiveData<LifecycleOwner>) {

    /** Аттачит подписку. */
    fun attach() {
        // The owner may be null if the LiveData has not received a value yet.
        controller.dispatchOnAttach(lifecycleOwnerLiveData.value)
    }

    /** Детачит подписку. */
    fun detach() {
        controller.dispatchOnDetach(lifecycleOwnerLiveData.value)
    }
}
