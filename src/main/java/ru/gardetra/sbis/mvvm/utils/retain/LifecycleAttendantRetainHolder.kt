package ru.gardetra.sbis.mvvm.utils.retain

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * [ViewModel], сохраняющая [wrapper] на время пересоздания владельца.
 */
class LifecycleAttendantRetainHolder<OWNER : LifecycleOwner>(
    val wrapper: LifecycleAttendantImpl<OWNER>
) : ViewModel()
