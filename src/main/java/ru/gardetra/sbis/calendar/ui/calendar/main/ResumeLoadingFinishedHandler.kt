package ru.gardetra.sbis.calendar.ui.calendar.main

/**
 * Обработчик завершения загрузки при возобновлении экрана: скрывает индикатор прогресса.
 *
 * @property presenter - презентер главного экрана календаря.
 */
internal class ResumeLoadingFinishedHandler(
    private val presenter: CalendarMainPresenterImpl
) : (Long) -> Unit {

    /**
     * The interval value is ignored. Any emission hides the progress indicator.
     */
    override fun invoke(interval: Long) {
        presenter.viewModel.loadingProgress.value = false
    }
}
