package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.SchedulePagedListResult
import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Коллбэк для подгрузки данных. Выполняет необходимые действия над загруженными данными.
 *
 * @param presenter презентер, откуда вызывается
 * @param refresh флаг перезагрузки всего списка, или подзагрузки новых элементов
 * @param filter фильтр
 */
internal class ScheduleResultHandler(
        private val presenter: BaseSchedulePresenter,
        private val refresh: Boolean,
        private val filter: WorkingScheduleFilter
) : (PagedListResult) -> Unit {

    override fun invoke(result: PagedListResult) {
        // Only schedule results carry the current user's shift; other results leave it untouched.
        if (result is SchedulePagedListResult) {
            presenter.viewModel.setCurrentUserShift(false to result.currentUserSchedule)
        }
        // Если сеть недоступна, подписываемся на её подключение
        if (!presenter.networkUtils.isConnected()) {
            presenter.subscribeOnNetworkConnection()
        }

        // Не обновляем состояние флага, если обновляем/перезагружаем первую страницу списка
        if (!refresh) {
            presenter.hasMore = result.hasMore()
        }

        presenter.mergeData(result, refresh, filter) // список в любом случае обновляем/перезагружаем
        // Gets result.hasMore() directly, so a refresh still shows the fresh value even though
        // presenter.hasMore was left unchanged.
        presenter.showData(refresh, result.hasMore())
        presenter.checkStubVisibilityAndShowIt(filter)
        // The list progress stays visible while more pages are expected and is hidden only after
        // the last page.
        if (!result.hasMore()) {
            presenter.viewModel.listShowProgress.postValue(false)
        }
    }
}
