/*
 * Serves as a callback that takes a lifecycle owner and registers a
 * TasksAndSalaryLifecycleObserver on its lifecycle. The fragment, binder mode, both providers and
 * the card controller are passed to the observer unchanged.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.person_card.features.tasks_and_salary.di.TasksAndSalaryViewBlockProvider

/**
 * Регистрирует обсервер для связи блока задач и зарплаты компонента и стора основной карточки.
 */
class TasksAndSalaryLifecycleAttacher(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controllerProvider: TasksAndSalaryViewBlockProvider,
    private val controller: PersonCardController,
    private val factoryProvider: TasksAndSalaryViewBlockProvider
) : (LifecycleOwner?) -> Unit {

    override fun invoke(owner: LifecycleOwner?) {
        // A null owner is ignored, so no observer is added and nothing gets bound.
        owner?.lifecycle?.addObserver(TasksAndSalaryLifecycleObserver(fragment, mode, controllerProvider, controller, factoryProvider))
    }
}
