package ru.gardetra.sbis.edo.doc.wizard.decl.regulation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Стратегия выбора регламента.
 */
sealed interface DocWizardRegulationSelectionStrategy : Parcelable {

    /**
     * Стратегия выбора регламента "по умолчанию".
     *
     * Предлагает пользователю выбрать регламент на специальном экране выбора.
     *
     * @param config параметры работы сценария.
     */
    @Parcelize
    class Default(val config: DocWizardRegulationSelectionConfig?) : DocWizardRegulationSelectionStrategy

    /**
     * Стратегия пропуска выбора регламента.
     *
     * Заранее определяет регламент для использования и пропускает работу сценария.
     *
     * @param selectedRegulation регламент, который будет результатом работы сценария.
     */
    @Parcelize
    class Skip(val selectedRegulation: Regulation?) : DocWizardRegulationSelectionStrategy
}
