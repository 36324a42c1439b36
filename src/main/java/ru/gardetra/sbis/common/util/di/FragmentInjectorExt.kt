package ru.gardetra.sbis.common.util.di

import androidx.fragment.app.Fragment

/**
 * Внедрение зависимостей во фрагмент блоком [injection], который выполняется только при первом
 * [FragmentInjector.inject] (повторное присоединение фрагмента не внедряет зависимости заново).
 */
fun Fragment.withInjection(injection: () -> Unit): FragmentInjector {
    var injected = false
    return FragmentInjector {
        if (!injected) {
            injected = true
            injection()
        }
    }
}
