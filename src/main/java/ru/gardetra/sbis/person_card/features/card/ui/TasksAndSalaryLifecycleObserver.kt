/*
 * Binds the tasks and salary block to the card when the observed lifecycle reaches ON_CREATE, and
 * unregisters itself on ON_DESTROY. The stub's inflated custom view is wrapped by the factory
 * provider's viewFactory. The controller provider's viewController then binds it with
 * TasksAndSalaryBinder, and the binding follows the same lifecycle in the given mode.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.tasks_and_salary.di.TasksAndSalaryViewBlockProvider
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryCustomView
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryView

/**
 * Обсервер жизненного цикла карточки с созданием view кастомной реализации или компонента модуля.
 */
class TasksAndSalaryLifecycleObserver(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controllerProvider: TasksAndSalaryViewBlockProvider,
    private val controller: PersonCardController,
    private val factoryProvider: TasksAndSalaryViewBlockProvider
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // requireView throws IllegalStateException if the fragment has no view yet.
            val stub = fragment.requireView().findViewById<ViewStub>(R.id.person_card_tasks_and_salary_view_stub)
            // An inflated ViewStub removes itself from the hierarchy, so a later lookup returns
            // null and null is bound as the view.
            val view =
                if (stub != null) factoryProvider.viewFactory(stub.inflate() as TasksAndSalaryCustomView) as TasksAndSalaryView
                else null
            controllerProvider.viewController.bind(view, TasksAndSalaryBinder(controller)).attachTo(source.lifecycle, mode)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregistering here keeps the lifecycle from holding this observer after destroy.
            source.lifecycle.removeObserver(this)
        }
    }
}
