package ru.gardetra.sbis.calendar.ui

import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal const val MAX_SCALE = 1.15f

/**
 * Отложенное действие с привязкой к жизненному циклу [View], "владеющей" действием.
 * @param durationInMillis продолжительность отложенного действия в миллисекундах
 * @param dispatcher где будет запущено действие
 * @param block само действие
 */
fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit,
): Job? = findViewTreeLifecycleOwner()
    ?.lifecycleScope
    ?.launch(dispatcher) {
        // If the view has no lifecycle owner, nothing launches and null is returned. Destroying
        // the owner cancels the delay, so block is skipped.
        delay(durationInMillis)
        block()
    }
