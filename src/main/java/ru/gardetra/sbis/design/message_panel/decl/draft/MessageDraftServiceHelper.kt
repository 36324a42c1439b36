package ru.gardetra.sbis.design.message_panel.decl.draft

/**
 * Разбор черновиков [MessageDraftService].
 *
 * @param DRAFT тип черновика.
 */
interface MessageDraftServiceHelper<DRAFT>
