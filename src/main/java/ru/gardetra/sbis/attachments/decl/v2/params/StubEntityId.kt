package ru.gardetra.sbis.attachments.decl.v2.params

import java.util.UUID

/**
 * Идентификатор сущности-заглушки: список вложений ещё не привязан к реальной сущности.
 */
val STUB_ENTITY_ID: UUID = UUID(0L, 0L)
