package ru.gardetra.sbis.communication_decl.selection.top_views

/**
 * Уникальный идентификатор для определения действия над верхним представлением.
 *
 * @see SelectionTopViewDelegate
 *
 * @property id уникальный строковый идентификатор.
 */
@JvmInline
value class SelectionActionId(val id: String)
