package ru.gardetra.sbis.edo.doc.wizard.impl

import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactoryRegistry

/**
 * Реализация реестра, хранящего пары ключей и фабрик для создания следующих шагов процедуры создания сущности по регламенту.
 *
 */
class DocWizardStepsFactoryRegistryImpl: DocWizardStepsFactoryRegistry {

    /**
     * mutableMapOf keeps insertion order, so findFactory returns the earliest registered key that
     * contains the doc type and has a matching moduleKey. An earlier overlapping registration
     * wins.
     */
    private val _factoriesMap: MutableMap<DocWizardKey, DocWizardStepsFactory> = mutableMapOf()

    /**
     * Проверяет наличие для каждого из типов [DocWizardKey.docTypes] фабрик в реестре.
     */
    fun checkFactoriesExistence(docWizardKey: DocWizardKey): Boolean =
        docWizardKey.docTypes.all { findFactory(docType = it, moduleKey = docWizardKey.moduleKey) != null }

    /**
     * Находит фабрику соответствующую паре [docType], [moduleKey].
     */
    fun findFactory(docType: String, moduleKey: String?): DocWizardStepsFactory? =
        _factoriesMap.entries
            .firstOrNull { it.key.docTypes.contains(docType) && it.key.moduleKey == moduleKey }
            ?.value

    /**
     * Добавляет в [_factoriesMap] фабрику [factory] по ключу [key].
     */
    override fun registerStepsFactory(key: DocWizardKey, factory: DocWizardStepsFactory) {
        // Registering an equal key replaces its factory.
        _factoriesMap[key] = factory
    }
}
