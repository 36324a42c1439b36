package ru.gardetra.sbis.wizard.decl.step

import androidx.fragment.app.Fragment

/**
 * Фабрика для создания или поиска фрагмента для шага Визарда.
 */
interface StepFragmentFactory {

    /** Создать новый фрагмент шага. */
    fun createFragment(fragment: Fragment) : Fragment
}
