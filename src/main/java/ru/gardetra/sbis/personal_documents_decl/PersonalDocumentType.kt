/*
 * Maps each document kind in this module to the type string it is known by, and groups those
 * strings into sets for cadres documents, applications and instructions. Lookup by string goes
 * through find, which scans the entries in declaration order.
 */
package ru.gardetra.sbis.personal_documents_decl

/**
 *  Определение типов документов данного модуля
 *
 *  @property docType тип документа
 **/
 enum class PersonalDocumentType(val docType: String) {
    DISMISSAL("ПриказНаУвольнение"),
    HOLIDAY("Отпуск"),
    RECRUITMENT("ПриемНаРаботу"),
    TRANSFER("ИзмененияДолжности"),
    CHANGING_WORKING_CONDITION("ИзмененияОклада"),
    INDEXATION("Indexation"),
    /**
     * Three entries share the same type string, so find returns INDEXATION for it and never the
     * two entries after it.
     */
    CHANGE_CLASS_OF_WORKING_CONDITIONS("Indexation"),
    CHANGE_OF_ACCRUALS_BY_POSITION("Indexation"),
    CADRES_OTHER("CadresOther"),
    ADDITIONAL_AGREEMENT("CadresAgreement"),
    CIVIL_CONTRACT("GphContract"),
    SERVICE_ACCEPTANCE_ACT("GphAct"),
    CIVIL_CONTRACT_ADD("GphAdd"),
    ORDER("Приказ"),
    APPLICATION("StaffStatements"),
    INSTRUCTION("InstructionDoc");



    companion object {
        /**
         * Every entry except APPLICATION and INSTRUCTION is included: 14 entries, but only 12
         * distinct strings once the set merges the shared one.
         */
        val cadresDocuments: Set<String> = PersonalDocumentType.entries
            .minus(PersonalDocumentType.APPLICATION)
            .minus(PersonalDocumentType.INSTRUCTION)
            .map { it.docType }
            .toSet()

        val applications: Set<String> = setOf(PersonalDocumentType.APPLICATION.docType)

        /**
         * Each of these two sets holds exactly one type string.
         */
        val instructions: Set<String> = setOf(PersonalDocumentType.INSTRUCTION.docType)

        /**
         * Найти тип документа по строке с заданным значением типа
         *
         * @param docType
         *
         * @return [PersonalDocumentType]
         **/
        fun find(docType: String): PersonalDocumentType? =
            entries.find { it.docType == docType }
    }
}
