package ru.gardetra.sbis.wizard.impl.state

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Класс с данными о шаге.
 *
 * @property step    шаг.
 * @property number  номер шага.
 */
@Parcelize
internal data class StepMetadata(
    val step: Step,
    val number: Int
) : Parcelable {

    /** @SelfDocumented */
    @IgnoredOnParcel
    val tag: String = "wizard_step_" + step.javaClass.simpleName
}
