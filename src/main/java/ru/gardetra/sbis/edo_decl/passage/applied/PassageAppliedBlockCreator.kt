package ru.gardetra.sbis.edo_decl.passage.applied

import androidx.fragment.app.Fragment

/**
 * Создатель прикладного блока панели перехода.
 */
fun interface PassageAppliedBlockCreator {

    /** Создать фрагмент блока, реализующий [PassageAppliedBlock]. */
    fun createFragment(): Fragment
}
