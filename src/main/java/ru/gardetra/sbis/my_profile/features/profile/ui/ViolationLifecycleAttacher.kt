/*
 * Adds a new `ViolationBinderObserver` to a given lifecycle owner, passing on all of its own
 * fields unchanged. The observer does the inflating and binding when that lifecycle is created.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode

import ru.gardetra.sbis.employee_common.common_sections.BlockDependency
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationView
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationViewController

/**
 * Привязчик data-binder для [ViolationView] к жизненному циклу [Fragment].
 */
internal class ViolationLifecycleAttacher(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val dependency: BlockDependency<ViolationView.Factory, ViolationViewController>,
    private val controller: ProfileController,
    private val viewDependency: BlockDependency<ViolationView.Factory, ViolationViewController>,
) : (LifecycleOwner?) -> Unit {

    override fun invoke(owner: LifecycleOwner?) {
        // A null owner adds nothing. Every call with an owner registers another observer, so
        // calling twice for one owner would make two observers inflate the same stub.
        owner?.lifecycle?.addObserver(
            ViolationBinderObserver(
                fragment = fragment,
                mode = mode,
                dependency = dependency,
                controller = controller,
                viewDependency = viewDependency,
            )
        )
    }
}
