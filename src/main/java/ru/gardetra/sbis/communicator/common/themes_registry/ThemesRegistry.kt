package ru.gardetra.sbis.communicator.common.themes_registry

/**
 * Идентификатор типа чата.
 */
const val CHAT_TYPE_ID = "Chat type"

/**
 * Идентификатор типа диалога.
 */
const val DIALOG_TYPE_ID = "Dialog type"

/**
 * Идентификатор типа почты.
 */
const val MAIL_TYPE_ID = "Mail type"
