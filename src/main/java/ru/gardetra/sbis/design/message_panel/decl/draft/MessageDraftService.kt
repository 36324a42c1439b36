package ru.gardetra.sbis.design.message_panel.decl.draft

/**
 * Сервис черновиков сообщений панели.
 *
 * @param DRAFT тип черновика.
 */
interface MessageDraftService<DRAFT>
