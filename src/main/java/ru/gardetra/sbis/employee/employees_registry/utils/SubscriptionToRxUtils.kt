/*
 * Turns the controller's employees-refreshed callback into an RxJava Observable: each event is
 * pushed into a serialized subject, and disposal disables the callback subscription.
 */
package ru.gardetra.sbis.employee.employees_registry.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.employees.generated.EmployeeEventData
import ru.gardetra.sbis.employees.generated.EmployeesRefreshedCallback
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Подписка на события контроллера.
 */
object SubscriptionToRxUtils {

    /**
     * Событие обновления данных в контроллере.
     */
    @JvmStatic
    fun subscribeDataRefresh(employeesControllerWrapper: EmployeesControllerWrapper): Observable<EmployeeEventData> {
        // Serialized so that callbacks from several threads reach observers one at a time.
        val publisher = PublishSubject.create<EmployeeEventData>().toSerialized()

        // Registered at once, before anyone subscribes; the subject drops any event that arrives
        // while it has no observers.
        val subscription = employeesControllerWrapper.setEmployeesRefreshedEvent().subscribe(
            object : EmployeesRefreshedCallback() {
                override fun onEvent(data: EmployeeEventData) {
                    publisher.onNext(data)
                }
            }
        )

        // Disabling on dispose stops the controller's callbacks once the consumer unsubscribes.
        return publisher.doOnDispose { subscription.disable() }
    }
}
