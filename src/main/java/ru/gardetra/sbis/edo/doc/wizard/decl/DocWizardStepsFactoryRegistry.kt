package ru.gardetra.sbis.edo.doc.wizard.decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реестр фабрик шагов мастера заполнения электронного документа. Фабрики регистрируют плагины фич.
 */
interface DocWizardStepsFactoryRegistry : Feature {

    /**
     * Зарегистрировать фабрику шагов [factory] по ключу [key].
     */
    fun registerStepsFactory(key: DocWizardKey, factory: DocWizardStepsFactory)
}
