/*
 * Turns keyboard open and close measurements into KeyboardEvent values published on a LiveData;
 * callers feed measurements in, for instance through applyKeyboardDetectorOnMapWidget, and observe
 * keyboardEvent.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.keyboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.SingleLiveEvent

/**
 * Хендлер для отслеживания событий открытия/закрытия клавиатуры.
 */
class KeyboardHandler : AdjustResizeHelper.KeyboardEventListener {

    private val mutableKeyboardEvent = SingleLiveEvent<KeyboardEvent>()
    /**
     * distinctUntilChanged drops an event equal to the previous one; since the events are data
     * classes, two OnOpened(300) in a row reach observers once, while OnOpened(300) then
     * OnOpened(280) both pass.
     */
    val keyboardEvent: LiveData<KeyboardEvent> = mutableKeyboardEvent.distinctUntilChanged()

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        mutableKeyboardEvent.value = KeyboardEvent.OnClosed(keyboardHeight)
        // Returns true whatever the height, reporting the measurement as handled.
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        mutableKeyboardEvent.value = KeyboardEvent.OnOpened(keyboardHeight)
        return true
    }

    /**
     * Событие открытия/закрытия клавиатуры.
     */
    sealed interface KeyboardEvent {

        /**
         * Клавиатура была открыта
         *
         * @param keyboardHeight высота клавиатуры
         */
        data class OnOpened(val keyboardHeight: Int) : KeyboardEvent

        /**
         * Клавиатура была закрыта
         *
         * @param keyboardHeight высота клавиатуры
         */
        data class OnClosed(val keyboardHeight: Int) : KeyboardEvent
    }
}
