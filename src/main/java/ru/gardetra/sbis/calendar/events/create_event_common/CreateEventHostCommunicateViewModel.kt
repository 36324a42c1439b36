package ru.gardetra.sbis.calendar.events.create_event_common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Хранит в себе параметры, необходимые для вставки дочернего фрагмента на хоста.
 */
class CreateEventHostCommunicateViewModel : ViewModel() {

    /** Поток, проходя через который, будет передаваться необходимая информация о фрагменте, который хочет заменить другой фрагмент. */
    val insertFragmentFlow = MutableSharedFlow<InsertChildFragmentParams>()

    /**
     * Передает параметры вставки дочернего фрагмента в [insertFragmentFlow].
     */
    fun insertFragment(params: InsertChildFragmentParams) {
        // emit is launched in viewModelScope so the caller does not suspend, and the launch is
        // cancelled when the ViewModel is cleared. The flow has no replay, so params emitted while
        // nothing collects are lost.
        viewModelScope.launch {
            insertFragmentFlow.emit(params)
        }
    }
}
