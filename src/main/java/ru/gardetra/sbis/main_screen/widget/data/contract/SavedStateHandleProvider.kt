package ru.gardetra.sbis.main_screen.widget.data.contract

import androidx.lifecycle.SavedStateHandle

/**
 * Обёртка для получения [SavedStateHandle].
 */
internal interface SavedStateHandleProvider {

    /** [SavedStateHandle]. */
    fun getSavedStateHandle(): SavedStateHandle
}
