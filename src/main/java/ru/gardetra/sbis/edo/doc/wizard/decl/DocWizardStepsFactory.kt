package ru.gardetra.sbis.edo.doc.wizard.decl

import android.os.Parcelable
import ru.gardetra.sbis.edo.wizard.decl.WizardSteps

/**
 * Приватное api. Фабрика шагов мастера заполнения электронного документа. Фабрика используется в плагинах фич.
 */
interface DocWizardStepsFactory {

    /**
     * Собирает шаги мастера заполнения
     * @param [args]-иетм использующиеся при создании шагов.
     */
    fun createSteps(args: ArrayList<Parcelable>): WizardSteps
}
