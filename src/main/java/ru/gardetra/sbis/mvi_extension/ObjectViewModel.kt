package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.ViewModel

/**
 * [ViewModel], хранящая произвольный объект [obj], чтобы он пережил пересоздание экрана.
 */
class ObjectViewModel(val obj: Any?) : ViewModel()
