package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Модель, через которую авторизатор хранит свое состояние в сохраняемом состоянии [Fragment].
 *
 * @property savedStateHandle сохраняемое состояние.
 */
internal class StateHolderViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()

/**
 * Сохраняемое состояние хоста [host], которое переживает пересоздание фрагмента и процесса.
 */
internal fun createStateHolder(host: Fragment): SavedStateHandle =
    ViewModelProvider(host)[StateHolderViewModel::class.java].savedStateHandle
