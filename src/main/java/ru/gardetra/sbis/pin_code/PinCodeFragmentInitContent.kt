/*
 * Sets the shared userClose flag whenever the container's cancel flow emits, and collects only
 * while the container fragment's view is at least STARTED.
 */
package ru.gardetra.sbis.pin_code

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.container.ContainerViewModelImpl
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Слушает отмену контейнера [containerViewModel], пока view [containerFragment] в состоянии STARTED
 */
internal suspend fun initContent(
    containerFragment: SbisContainerImpl,
    containerViewModel: ContainerViewModelImpl
) {
    // repeatOnLifecycle suspends until the view lifecycle is destroyed, starting collection on
    // each start and cancelling it on each stop.
    containerFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        containerViewModel.onCancelContainer.collect(onCancelCollector)
    }
}

internal val onCancelCollector = object : FlowCollector<(() -> Unit)> {

    /**
     * Помечает, что `PinCodeFragment` закрыт пользователем
     *
     * @see PinCodeFragment.userClose
     */
    override suspend fun emit(value: (() -> Unit)) {
        PinCodeFragment.userClose = true
    }
}
