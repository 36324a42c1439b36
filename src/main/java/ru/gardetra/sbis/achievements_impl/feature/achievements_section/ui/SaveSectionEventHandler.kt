/*
 * Wraps a section event handler. It passes success and error events to the wrapped handler
 * unchanged, and on success it also reloads the view model's data from cache.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import androidx.annotation.MainThread
import androidx.annotation.StringRes

import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection

/**
 * Event handler that reloads data from cache after a successful event.
 */
internal class SaveSectionEventHandler(
    private val handler: EditableSection.SectionEventHandler,
    private val viewModel: AchievementsSectionViewModel
) : EditableSection.SectionEventHandler {

    override fun onSuccess(event: EditableSection.SectionEvent) {
        handler.onSuccess(event)
        // The reload runs after the wrapped handler, so that handler sees the event first.
        viewModel.loadDataFromCache()
    }

    @MainThread
    override fun onError(event: EditableSection.SectionEvent, @StringRes errorMessage: Int?, error: String?) {
        // Errors cause no reload, so the current data stays on screen.
        handler.onError(event, errorMessage, error)
    }
}
