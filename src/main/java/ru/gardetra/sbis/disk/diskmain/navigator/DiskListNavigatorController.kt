/*
 * Connects the navigator's labels to the router for a fragment's lifetime. The router is first
 * given a weak-lifecycle navigator built from the fragment. Each label then becomes one router
 * call: open a disk list, open the move screen, or go back.
 */
package ru.gardetra.sbis.disk.diskmain.navigator

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator.Label
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер, подписанный на [DiskListNavigator].
 */
internal class DiskListNavigatorController(
    fragment: Fragment,
    navigator: DiskListNavigator,
    router: DiskListNavigatorRouter
) {

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Binding is started and stopped by attachTo in CREATE_DESTROY mode, so labels are routed
        // only between the fragment's creation and its destruction.
        bind {
            navigator.labels bindTo {
                when (it) {
                    is Label.OpenContentScreen -> router.openDiskList(it.params)
                    is Label.OpenMoveScreen -> router.openMove(it.params, it.moveParams)
                    is Label.PopBackStack -> router.popBackStack()
                }
            }
        }.attachTo(fragment.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

}
