/*
 * Moves data source error events onto the view model's coroutine scope, where the error
 * information is processed.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.gardetra.sbis.piv_document.generated.DataErrorCallback
import ru.gardetra.sbis.piv_document.generated.ErrorInformation

/**
 * Controller callback were called if the dataSource reported an error.
 */
internal class DataErrorListener(
    private val viewModel: AchievementsSectionViewModel
) : DataErrorCallback() {

    override fun onEvent(information: ErrorInformation) {
        // Launched with the view model's exception handler, so an exception thrown inside
        // processError goes back to the view model; onEvent itself returns at once.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.processError(information)
        }
    }
}
