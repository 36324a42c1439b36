package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

/**
 * Действие на обновление списка событий.
 *
 * @param viewModel - ViewModel, список которой обновляется.
 */
internal class StubRefreshAction(
    private val viewModel: TimeRecordsDocumentsListViewModel,
) : () -> Unit {
    /**
     * This is bound to the clickable details text of the no-connection stub and reloads the list.
     */
    override fun invoke() = viewModel.refresh()
}
