package ru.gardetra.sbis.motivation.presentation.utils

import androidx.lifecycle.ViewModel

/**
 * Вью-модель, хранящая компонент Dagger.
 *
 * @property component Компонент Dagger.
 */
internal class ComponentHolder(
    val component: ViewModelComponent<*>
) : ViewModel()
