package ru.gardetra.sbis.main_screen.widget.data

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Хранит данные вне компонента, чтобы для них можно было получить актуальный [SavedStateHandle].
 */
internal class SavedStateHolder(val state: SavedStateHandle): ViewModel()
