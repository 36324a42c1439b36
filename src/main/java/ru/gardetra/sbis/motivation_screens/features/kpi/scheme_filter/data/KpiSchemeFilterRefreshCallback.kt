package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data

import ru.gardetra.sbis.motivation.generated.DataRefreshedCallback
import ru.gardetra.sbis.motivation.generated.MethodMotivation

import timber.log.Timber

/**
 * Колбек-класс для получения информации об обновлении данных
 *
 * @param callback метод, которой нужно выполнить когда данные обновятся
 */
internal class KpiSchemeFilterRefreshCallback(
    private val callback: () -> Unit
) : DataRefreshedCallback() {

    /**
     * Only KPI_SCHEMES refreshes trigger the callback, and other methods are ignored. Exceptions
     * from the callback are logged as warnings and not rethrown.
     */
    override fun onEvent(method: MethodMotivation) {
        when(method) {
            MethodMotivation.KPI_SCHEMES -> {
                try {
                    callback()
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
            else -> Unit
        }
    }

}
