/*
 * Binds the employees host screen's model to its views and moves the folders container above the
 * on-screen keyboard. Rendering goes through a diff renderer built once from the diff builder,
 * which by default is made from the same fragment, binding and mode, so only changed model fields
 * reach the views. The keyboard callbacks do not depend on rendering and change only the
 * container's padding.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.ui.view

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.employee.employee_register.databinding.EmployeesHostFragmentBinding
import ru.gardetra.sbis.employee.employee_register.features.host.ui.EmployeesHostFragment
import ru.gardetra.sbis.employee.employee_register.features.host.ui.view.EmployeesHostView.Model
import ru.gardetra.sbis.employee.employees_declaration.RegistryMode

/**
 * Реализация [EmployeesHostView].
 *
 * @see EmployeesHostView
 * @see EmployeesHostDiffBuilder
 */
@ExcludeFromCoverageGenerated
internal class EmployeesHostViewImpl(
    private val fragment: EmployeesHostFragment,
    private val binding: EmployeesHostFragmentBinding,
    private val mode: RegistryMode,
    diffBuilder: EmployeesHostDiffBuilder = EmployeesHostDiffBuilder(fragment, binding, mode),
) : BaseMviView<Model, Unit>(), EmployeesHostView, AdjustResizeHelper.KeyboardEventListener {

    /**
     * Built once at construction, so the diffs from createDiffs are fixed for this view's
     * lifetime.
     */
    override val renderer: ViewRenderer<Model> = diff(diffBuilder.createDiffs())

    /** @SelfDocumented */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Bottom padding equal to the keyboard height keeps the list above the keyboard, for
        // example 0, 0, 0, 840 for an 840 px keyboard; left, top and right are forced to zero.
        binding.employeesHostFoldersContainer.setPadding(0, 0, 0, keyboardHeight)
        return true
    }

    /** @SelfDocumented */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Resets every side to zero, not only the bottom.
        binding.employeesHostFoldersContainer.setPadding(0, 0, 0, 0)
        return true
    }
}
