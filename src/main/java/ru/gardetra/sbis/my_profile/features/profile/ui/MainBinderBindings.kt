/*
 * Connects the profile screen's MVI parts each time it is invoked with a BindingsBuilder. Store
 * states are turned into a view model and sent to the view, view events are mapped to intents for
 * the store, and store labels go to a MainBinderLabels built from the controller and fragment.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment

/**
 * Класс для связывания всех логических компонентов для правильной работы в паттерне MVI.
 */
internal class MainBinderBindings(
    private val controller: ProfileController,
    private val view: ProfileView,
    private val fragment: MyProfileFragment
) : (BindingsBuilder) -> Unit {

    /**
     * combine emits only after both sources have produced a value, and then again each time either
     * one changes.
     */
    override fun invoke(builder: BindingsBuilder) {
        // The final distinctUntilChanged drops a view model equal to the previous one, so the view
        // is not re-rendered in that case.
        with(builder) {
            // Состояние профиля объединяется с глубиной стека хост-экрана
            combine(
                controller.store.states.map { it.profileModel }.distinctUntilChanged(),
                controller.hostStore.value.states.map { it.backStackCount }.distinctUntilChanged()
            ) { profileModel, backStackCount ->
                controller.createViewModel(profileModel, backStackCount)
            }.distinctUntilChanged() bindTo view
            view.events.map(controller.eventToIntent) bindTo controller.store
            controller.store.labels bindTo MainBinderLabels(controller, fragment)
        }
    }
}
