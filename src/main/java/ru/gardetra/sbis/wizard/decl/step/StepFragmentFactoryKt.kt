@file:JvmName("StepFragmentFactoryKt")

package ru.gardetra.sbis.wizard.decl.step

import androidx.fragment.app.Fragment

/**
 * Получить шаг, который создал этот фрагмент.
 * Шаг берется у родительского фрагмента, если он является [StepHolder].
 */
inline fun <reified S : Step> Fragment.getStep(): S? =
    (parentFragment as? StepHolder)?.getStep(S::class)
