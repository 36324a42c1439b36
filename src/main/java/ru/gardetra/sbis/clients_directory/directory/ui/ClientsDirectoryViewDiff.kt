/*
 * Turns a DiffBuilder into the directory view's renderer: render passes each model to every binder
 * registered through diff, and the file-wide suppression gives access to the builder's binders
 * list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.clients_directory.directory.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

internal class ClientsDirectoryViewDiff :
    DiffBuilder<ClientsDirectoryView.Model>(),
    ViewRenderer<ClientsDirectoryView.Model> {

    override fun render(model: ClientsDirectoryView.Model) {
        (this as DiffBuilder<ClientsDirectoryView.Model>).binders.forEach { it.render(model) }
    }
}
