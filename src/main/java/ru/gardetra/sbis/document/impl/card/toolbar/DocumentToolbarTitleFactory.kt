/*
 * Contract for building a document's toolbar title from a Task.
 */
package ru.gardetra.sbis.document.impl.card.toolbar

import ru.gardetra.sbis.document.decl.data.Task

/**
 * Фабрика для [ToolbarTitle]
 *
 */
internal interface DocumentToolbarTitleFactory {

    fun create(data: Task): ToolbarTitle
}
