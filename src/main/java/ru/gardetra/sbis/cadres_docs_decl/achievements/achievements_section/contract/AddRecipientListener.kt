package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract

/**
 * Слушатель добавления получателей поощрения или взыскания.
 */
interface AddRecipientListener
