package ru.gardetra.sbis.list.view.container

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Расширение [LiveData], реализующее обертку над [State]: состояние, отличное от [State.LIST],
 * пришедшее после [State.LIST] или первым, показывается только через [State.timeDelayBeforeShowMs].
 * Если за это время придет новое состояние, отложенное не будет показано.
 */
internal class DebouncedStateLiveData(
    private val source: LiveData<State>,
): MediatorLiveData<State>() {

    private var job: Job? = null
    private var previousState : State? = null
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private fun cancelJob() {
        job?.cancel()
        job = null
    }

    init {
        addSource(source) {
            cancelJob()
            // An unchanged value is ignored, but any pending delayed state has already been
            // cancelled above.
            if (source.value == value) return@addSource
            val state = source.value
            // Only a non-LIST state that follows LIST, or arrives first, is delayed. Other changes
            // are shown at once.
            val noLag = (previousState == State.LIST || previousState == null) && state != State.LIST
            cancelJob()
            if (noLag) {
                job = coroutineScope.launch {
                    delay(state!!.timeDelayBeforeShowMs)
                    postValue(state)
                    // Set only after the delay, so a state cancelled while waiting never becomes
                    // the previous one.
                    previousState = state
                }
            } else {
                previousState = state
                postValue(state)
            }
        }
    }

    /**
     * Установить значение немедленно, без задержки.
     */
    @AnyThread
    fun setValueImmediate(state: State) {
        cancelJob()
        postValue(state)
        previousState = state
    }
}
