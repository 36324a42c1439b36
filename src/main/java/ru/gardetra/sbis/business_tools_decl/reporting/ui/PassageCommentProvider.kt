package ru.gardetra.sbis.business_tools_decl.reporting.ui

/**
 * Поставщик комментария к переходу по документу.
 */
interface PassageCommentProvider
