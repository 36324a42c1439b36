package ru.gardetra.sbis.motivation.presentation.utils

import androidx.lifecycle.ViewModel

/**
 * Интерфейс для Dagger-компонента, предоставляющего зависимости, там реализованных ViewModel.
 */
interface ViewModelComponent<VM : ViewModel> {

    /**
     * ComponentViewModelFactory stores this in the owner's ViewModelStore.
     */
    val viewModel: VM
}
