/*
 * Fills the employment block on ON_CREATE of the observed lifecycle. It inflates the stub as a
 * `WorkInfoCustomView` and wraps it with `viewFactory`. It then binds it through
 * `WorkBindingsInitializer` and attaches the binder with `mode`. On ON_DESTROY the observer
 * removes itself.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.ViewStub

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind

import ru.gardetra.sbis.employee_common.common_sections.work_info.WorkInfoCustomView
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.my_profile.R

/**
 * Обработчик событий [LifecycleOwner], который отвечает за привязку data-binder к view.
 */
internal class WorkBinderObserver(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: ProfileController,
    private val viewFactory: WorkInfoView.Factory,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // `requireView` throws without a fragment view. The stub can be inflated only once
                // per view.
                val stub = fragment.requireView().findViewById<ViewStub>(R.id.work_info_container_stub)
                // The stub's layout must inflate to a `WorkInfoCustomView`; any other view makes
                // the cast throw.
                val view = (stub.inflate() as WorkInfoCustomView).let(viewFactory::invoke)

                val binder = bind(
                    builder = WorkBindingsInitializer(
                        view = view,
                        controller = controller,
                    )
                )
                // The binder starts and stops on the lifecycle events chosen by `mode`.
                binder.attachTo(source.lifecycle, mode)
            }

            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)

            else -> Unit
        }
    }
}
