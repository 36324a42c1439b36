package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Идентификатор элемента, выбранного на экране выбора.
 */
interface SelectionItemId : Serializable
