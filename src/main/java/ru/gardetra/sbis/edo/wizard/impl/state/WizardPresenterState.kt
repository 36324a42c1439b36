package ru.gardetra.sbis.edo.wizard.impl.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.wizard.decl.step.Step

/**
 * Сохраняемое состояние мастера.
 *
 * @property stepsResult результаты выполненных шагов.
 * @property currentStep текущий шаг или null, если шаг ещё не выбран.
 */
@Parcelize
internal class WizardPresenterState(
    val stepsResult: StepsResultImpl,
    val currentStep: Step?
) : Parcelable
