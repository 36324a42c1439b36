package ru.gardetra.sbis.edo.wizard.decl.step

import kotlin.reflect.KClass

/**
 * Держатель шага мастера: родительский фрагмент фрагментов шага.
 */
interface StepHolder {

    /**
     * Получить текущий шаг, если он класса [stepClass].
     */
    fun <S : Step> getStep(stepClass: KClass<S>): S?
}
