/*
 * Declares the add-attachment MVI view, which renders the view model and emits view events.
 */
package ru.gardetra.sbis.disk.diskmain.ui.add_attachment

import android.view.View

import com.arkivanov.mvikotlin.core.view.MviView

internal interface DiskAddAttachmentView : MviView<DiskAddAttachmentViewModel, DiskAddAttachmentViewEvent> {

    fun interface Factory : (View) -> DiskAddAttachmentView
}
