package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Коллектор для мапления состояний [ProfileStore]
 *
 * @property collector исходный коллектор [ProfileView.Model]
 * @property controller Реализация контроллера [ProfileController]
 */
internal class MainStateMapCollector(
    private val collector: FlowCollector<ProfileView.Model>,
    private val controller: ProfileController
) : FlowCollector<ProfileStore.State> {
    override suspend fun emit(value: ProfileStore.State) {
        // Swipe is off while editing and back on after leaving edit mode. This side effect runs
        // before the view model is emitted.
        controller.fragment.setEnableSwipe(!value.isEdit)
        collector.emit(value.profileStateModel)
    }
}
