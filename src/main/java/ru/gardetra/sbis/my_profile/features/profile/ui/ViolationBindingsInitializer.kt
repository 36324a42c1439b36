/*
 * Fills a `BindingsBuilder` with the violations block bindings. The block's view controller binds
 * the fragment's context, the view and an `OpenViolationAction` for this controller.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder

import ru.gardetra.sbis.employee_common.common_sections.BlockDependency
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationView
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationViewController

/**
 * Инициализатор элементов data-binder для блока нарушений.
 */
internal class ViolationBindingsInitializer(
    private val dependency: BlockDependency<ViolationView.Factory, ViolationViewController>,
    private val controller: ProfileController,
    private val view: ViolationView,
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        // `bind` returns a builder function, which is applied to the given builder at once.
        // `requireContext` throws if the fragment is not attached.
        dependency.viewController.bind(
            controller.fragment.requireContext(),
            view,
            OpenViolationAction(controller),
        )(builder)
    }
}
