/*
 * Action kinds that a requirement card's button model carries as its params.
 */
package ru.gardetra.sbis.reporting.data.viewmodel

enum class RequirementButtonActionType {
    CONFIRMATION,
    MARK_AS_FINISHED
}
