/*
 * Lists the document subtypes a link can lead to, as used by link previews and link-handler
 * builders.
 */
package ru.gardetra.sbis.toolbox_decl.linkopener.data

/**
 * Подтип документа, на который ведет ссылка.
 */
enum class LinkDocSubtype {
    UNKNOWN,
    TASK_INFRACTION,
    REVIEW_ITEM,
    TASK_REQUIREMENTS,
    TASK_SERTIFICATE,
    TASK_INCENTIVE,
    TASK_PENALTY,
    CHANGE_RATE,
    DISMISSAL,
    HIRE,
    TASK_VACATION,
    TRANSFER,
    DOC_FINE
}
