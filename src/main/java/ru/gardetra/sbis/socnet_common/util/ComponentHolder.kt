package ru.gardetra.sbis.socnet_common.util

import androidx.lifecycle.ViewModel

/**
 * Вью-модель, хранящая компонент Dagger.
 *
 * @property component Компонент Dagger.
 */
class ComponentHolder(
    val component: ViewModelComponent<*>
) : ViewModel()
