/*
 * Connects the FAB buttons to the profile controller once the owner's lifecycle reaches ON_CREATE.
 * It finds the buttons' custom view inside the binder fragment's view, wraps it with the view
 * factory, and binds that view to the controller through FabButtonsBindingsBlock. The binder is
 * tied to the owner's lifecycle in the given mode, and the observer removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsCustomView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.my_profile.R

/**
 * Observer для binder FAB кнопок
 */
internal class FabButtonsBinderLifecycleObserver(
    private val binderFragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val viewFactory: FabButtonsView.Factory,
    private val controller: ProfileController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the binder fragment has no view yet, so the owner's
                // ON_CREATE must arrive after that view exists.
                val parentView = binderFragment.requireView()
                // Находится view с FAB кнопками.
                val fabButtonsView = parentView.findViewById<FabButtonsCustomView>(
                    R.id.my_profile_fab_buttons_view
                )
                // С полученной view создается View с FAB кнопками.
                val fabButtonsMviView = viewFactory(fabButtonsView)
                // View с FAB кнопками связывается с контроллером.
                bind(
                    block = FabButtonsBindingsBlock(fabButtonsMviView, controller)
                ).attachTo(source.lifecycle, mode)
            }

            // Unregistering here stops the destroyed lifecycle from holding this observer and the
            // fragment and controller it references.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }
}
