@file:JvmName("RulesCheckSkipperKt")

package ru.gardetra.sbis.cadres_documents.document_detail.vacations.data

/**
 * Тег для диалога об ошибке правил отпуска.
 */
const val RULES_VIOLATION_DIALOG_TAG = "RULES_VIOLATION_DIALOG_TAG"
