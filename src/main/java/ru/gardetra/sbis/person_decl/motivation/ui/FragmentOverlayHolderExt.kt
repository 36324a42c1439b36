package ru.gardetra.sbis.person_decl.motivation.ui

import androidx.fragment.app.Fragment

/**
 * Ближайший [FragmentOverlayHolder]: сам фрагмент или один из его родителей, null - если такого нет.
 */
fun Fragment.findFragmentOverlayHolder(): FragmentOverlayHolder? =
    generateSequence(this) { it.parentFragment }.firstNotNullOfOrNull { it as? FragmentOverlayHolder }
