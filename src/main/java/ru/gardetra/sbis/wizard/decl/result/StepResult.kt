package ru.gardetra.sbis.wizard.decl.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат шага - один из вариантов
 */
sealed class StepResult : Parcelable {

    /**
     * Результат шага - вернуться назад.
     * @param backInitiatorStepData данные почему и ради чего это решение вернуться
     */
    @Parcelize
    class Back(val backInitiatorStepData: Parcelable? = null) : StepResult()

    /** Результат шага - процесс отменен (все предыдущие шаги и результаты отменены). */
    @Parcelize
    class Cancel() : StepResult()

    /** Результат шага - успешное завершение с данными [data]. */
    @Parcelize
    class Success(val data: Parcelable) : StepResult()
}
