package ru.gardetra.sbis.edo.common.mvi.base

import androidx.lifecycle.ViewModel

/**
 * [ViewModel], которая хранит DI [component] экрана между пересозданиями конфигурации.
 */
@Deprecated(message = "Нужно использовать MviKotlin")
class DI<T>(val component: T) : ViewModel()
