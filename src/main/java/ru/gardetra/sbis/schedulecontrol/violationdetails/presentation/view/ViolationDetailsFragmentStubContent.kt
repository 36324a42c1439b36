/*
 * Adds a private extension that asks the fragment's viewModel to refresh.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

private fun ViolationDetailsFragment.refreshFromStub() {
    viewModel.refresh()
}
