/*
 * Listens to a lifecycle and, on its ON_CREATE, fills the violations block in the fragment's view.
 * It inflates the block's `ViewStub`, wraps the result in a `ViolationView` built by
 * `viewDependency`'s factory, and builds a binder through `ViolationBindingsInitializer`. It then
 * attaches that binder to the same lifecycle using `mode`. On ON_DESTROY the observer removes
 * itself, so it does no further work for that lifecycle.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.ViewStub

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind

import ru.gardetra.sbis.employee_common.common_sections.BlockDependency
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationView
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationViewController
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonFeatureItemBinding
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.my_profile.R

/**
 * Обработчик событий [LifecycleOwner], который отвечает за привязку data-binder к view.
 */
internal class ViolationBinderObserver(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val dependency: BlockDependency<ViolationView.Factory, ViolationViewController>,
    private val controller: ProfileController,
    private val viewDependency: BlockDependency<ViolationView.Factory, ViolationViewController>,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // `requireView` throws if the fragment has no view, so ON_CREATE must come after
                // the view exists. A `ViewStub` inflates only once, so each observed lifecycle
                // should reach ON_CREATE once.
                val stub = fragment.requireView().findViewById<ViewStub>(R.id.my_profile_violation_item_stub)
                // `viewDependency` supplies the view factory here, while `dependency` supplies the
                // view controller in the bindings.
                val view = EmployeeCommonFeatureItemBinding.bind(stub.inflate()).let(viewDependency.viewFactory::invoke)
                val binder = bind(
                    builder = ViolationBindingsInitializer(
                        dependency = dependency,
                        controller = controller,
                        view = view,
                    )
                )
                // `mode` decides which pair of lifecycle events start and stop the binder.
                binder.attachTo(source.lifecycle, mode)
            }

            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)

            else -> Unit
        }
    }
}
