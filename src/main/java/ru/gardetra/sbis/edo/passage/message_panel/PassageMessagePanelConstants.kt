package ru.gardetra.sbis.edo.passage.message_panel

import java.util.UUID

/** Постоянный идентификатор, под которым панель ввода прохождения хранит черновик и вложения. */
internal val PASSAGE_MESSAGE_PANEL_STUB_UUID: UUID = UUID.nameUUIDFromBytes("edo_passage_message_panel".toByteArray())
