package ru.gardetra.sbis.motivation_screens.features.month_pager.contract

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.Date

/**
 * Репозиторий доступных месяцев.
 *
 * Методы списка и обновления вызываются в воркер треде.
 */
interface MonthsRepository {
    /** Список доступных месяцев. */
    @WorkerThread
    fun list(): List<Date>

    /** Запросить обновление хранилища месяцев. */
    @WorkerThread
    fun refresh(): List<Date>

    /**
     * Подключить уведомление о событии в хранилище месяцев.
     *
     * @param callback функция, которая будет вызвана при обновлении значений в месяцах.
     * @return подписка на событие обновления.
     */
    fun setRefreshCallback(callback: () -> Unit): Subscription
}
