package ru.gardetra.sbis.tasks.registry.variation

/**
 * Типы документов для реестра задач
 */
internal object TasksRegistryDocType {

    /**
     * Распознаёт инструкцию по подстроке в строковом идентификаторе типа документа
     */
    fun isInstruction(docType: String): Boolean = docType.contains("InstructionDoc", true)
}
