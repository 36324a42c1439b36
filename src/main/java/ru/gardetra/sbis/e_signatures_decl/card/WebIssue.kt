package ru.gardetra.sbis.e_signatures_decl.card

/**
 * Заявка, которая оформляется на веб-странице.
 */
interface WebIssue {

    /** Тип заявки. */
    val issueType: IssueType
}
