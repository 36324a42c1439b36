package ru.gardetra.sbis.edo.wizard.decl.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат шага мастера.
 */
sealed class StepResult : Parcelable {

    /**
     * Успешное выполнение шага.
     * @param data данные этого шага.
     */
    @Parcelize
    class Success(val data: Parcelable) : StepResult()

    /**
     * Оповещение о переходе к предыдущему шагу мастера.
     * @param backInitiatorStepData данные шага, который оповестил о переходе к предыдущему и потенциально мог бы изменить результат, но не успел этого сделать.
     */
    @Parcelize
    class Back(val backInitiatorStepData: Parcelable? = null) : StepResult()

    /**
     * Оповещение об отмене мастера.
     */
    @Parcelize
    class Cancel : StepResult()
}
