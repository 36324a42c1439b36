package ru.gardetra.sbis.edo.wizard.decl.result

import android.os.Parcelable

/**
 * Результат предыдущего шага.
 * @param value Значение результата последнего шага.
 * @param backInitiatorStepData Данные шага, который оповестил о переходе к предыдущему и потенциально мог бы изменить результат, но не успел этого сделать.
 */
class PreviousStepResult(
    val value: Parcelable,
    val backInitiatorStepData: Parcelable?
)
