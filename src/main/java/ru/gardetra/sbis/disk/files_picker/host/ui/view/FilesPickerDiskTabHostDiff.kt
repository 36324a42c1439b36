/*
 * Renders a model by passing it to every binder registered in this DiffBuilder, in order; the
 * file-level suppression lets `render` read the builder's `binders`, which the class could not
 * otherwise reach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.disk.files_picker.host.ui.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.disk.files_picker.host.ui.mvi.FilesPickerDiskTabHostViewModel

internal class FilesPickerDiskTabHostDiff : DiffBuilder<FilesPickerDiskTabHostViewModel>(),
    ViewRenderer<FilesPickerDiskTabHostViewModel> {
    override fun render(model: FilesPickerDiskTabHostViewModel) =
        (this as DiffBuilder<FilesPickerDiskTabHostViewModel>).binders.forEach { binder -> binder.render(model) }
}
