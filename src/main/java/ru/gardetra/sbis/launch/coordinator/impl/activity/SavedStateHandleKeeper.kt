/*
 * ViewModel holding the SavedStateHandle that SavedStateViewModelFactory passes to its
 * constructor.
 */
package ru.gardetra.sbis.launch.coordinator.impl.activity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class SavedStateHandleKeeper(val handle: SavedStateHandle) : ViewModel()
