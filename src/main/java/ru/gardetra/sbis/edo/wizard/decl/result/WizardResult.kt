package ru.gardetra.sbis.edo.wizard.decl.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат выполнения шагов мастера.
 */
sealed class WizardResult : Parcelable {

    /**
     * Мастер успешно выполнен.
     * @param result результат выполнения мастера.
     */
    @Parcelize
    class Complete(val result: Parcelable?) : WizardResult()

    /**
     * Оповещение о переходе к предыдущему шагу.
     */
    @Parcelize
    class Back : WizardResult()

    /**
     * Мастер не был выполнен из-за ошибки.
     */
    @Parcelize
    class Error : WizardResult()

    /**
     * Мастер был отменен.
     */
    @Parcelize
    class Cancel : WizardResult()
}
