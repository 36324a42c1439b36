/*
 * Lets implementations animate a logo while fragments change, through two hooks that each receive
 * the fragment plus either a default TransitionSet or its created view.
 */
package ru.gardetra.sbis.launch.coordinator.decl

import android.transition.TransitionSet
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Стратегия анимации логотипа при переключении фрагментов.
 <! NO COVERAGE >
 */
interface LogoTransitionStrategy {

    fun doOnCreate(
        fragment: Fragment,
        defaultTransition: TransitionSet,
    )

    fun doOnViewCreated(
        fragment: Fragment,
        view: View,
    )
}
