package ru.gardetra.sbis.profile_service.models.employee

import android.annotation.SuppressLint
import kotlin.ReplaceWith
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.employees.generated.EmployeesRefreshedEvent
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерфейс взаимодействия со списком сотрудников.
 *
 */
interface EmployeesSyncOperations {

    /**
     * Прошла ли первычная синхронизация списка сотрудников.
     */
    val isFirstSyncComplete: Boolean

    /**
     * Установить коллбэк на обновление данных.
     *
     * @param callback колбэк.
     */
    @Deprecated(
        message = "В реестре сотрудников произошел переход на раннесвязанные события, необходимо использовать setEmployeesRefreshedEvent",
        replaceWith = ReplaceWith("setEmployeesRefreshedEvent")
    )
    /**
     * Deprecated in favour of setEmployeesRefreshedEvent, which returns an EmployeesRefreshedEvent
     * instead of a Subscription. This suppression covers only this declaration, so the replacement
     * carries its own.
     */
    @SuppressLint("TensorControllerEntityLeakIssue")
    fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription

    /**
     * Подписка на начало обновления.
     */
    @SuppressLint("TensorControllerEntityLeakIssue")
    fun setEmployeesRefreshedEvent(): EmployeesRefreshedEvent
}
