package ru.gardetra.sbis.my_documents.feature

import androidx.annotation.StringRes
import ru.gardetra.sbis.my_documents_ui_resources.R

/**
 * Перечисление типов документов относящихся к ветке "Мои документы" ДЧ
 *
 * @property titleRes заголовок документа
 * @property docType тип документа (код)
 *
 * @see convertType для получения экземпляра по коду документа
 */

enum class MyDocumentsType(val docType: String, @StringRes val titleRes: Int) {

    DISMISSAL(
        "ПриказНаУвольнение",
        R.string.my_documents_document_dismissal
    ),

    HOLIDAY(
        "Отпуск",
        R.string.my_documents_document_holiday
    ),

    RECRUITMENT(
        "ПриемНаРаботу",
        R.string.my_documents_document_recruitment
    ),

    TRANSFER(
        "ИзмененияДолжности",
        R.string.my_documents_document_transfer
    ),

    CHANGING_WORKING_CONDITION(
        "ИзмененияОклада",
        R.string.my_documents_document_changing_working_conditions
    ),

    /**
     * INDEXATION, CHANGE_CLASS_OF_WORKING_CONDITIONS and CHANGE_OF_ACCRUALS_BY_POSITION all share
     * the "Indexation" code. Lookup by code always returns INDEXATION, the first of them.
     */
    INDEXATION(
        "Indexation",
        R.string.my_documents_document_indexation
    ),

    CHANGE_CLASS_OF_WORKING_CONDITIONS(
        "Indexation",
        R.string.my_documents_document_change_in_class_of_working_conditions
    ),

    CHANGE_OF_ACCRUALS_BY_POSITION(
        "Indexation",
        R.string.my_documents_document_change_of_accruals_by_position
    ),

    /**
     * Документ "Прочие кадровые приказы".
     * Заголовок документа не указан.
     */
    CADRES_OTHER("CadresOther", 0),

    ADDITIONAL_AGREEMENT(
        "CadresAgreement",
        R.string.my_documents_document_additional_agreement
    ),

    APPLICATION(
        "StaffStatements",
        R.string.my_documents_document_application_in_free_form
    );

    /**
     * Both lookups compare codes exactly and build a new values() array on each call.
     */
    companion object {
        /**
         * Получить тип по коду документа.
         * @param type тип документа (код)
         * @throws IllegalArgumentException если тип не поддерживается
         */
        fun convertType(type: String): MyDocumentsType {
            // The first match in declaration order wins. Reordering entries that share a code
            // changes which one is returned. An unknown or empty code throws here, while find
            // returns null.
            return values().find { it.docType == type }
                ?: throw IllegalArgumentException("Неподдерживаемый тип документа модуля \"Мои документы\".")
        }

        /** Найти тип по коду документа или вернуть null, если тип не поддерживается. */
        fun find(type: String): MyDocumentsType? = values().find { it.docType == type }
    }
}
