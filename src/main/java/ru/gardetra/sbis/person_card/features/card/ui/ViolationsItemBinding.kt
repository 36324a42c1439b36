/*
 * Inflates the violations stub from the card screen binding when invoked and wraps the inflated
 * view in the shared feature item binding.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonFeatureItemBinding
import ru.gardetra.sbis.person_card.databinding.PersonCardBlocksViewBinding

/**
 * Инфлейтор общего view-компонента блока нарушений.
 *
 * @param binding Binding экрана карточки сотрудника.
 */
internal class ViolationsItemBinding(
    private val binding: PersonCardBlocksViewBinding
) : () -> EmployeeCommonFeatureItemBinding {

    override fun invoke(): EmployeeCommonFeatureItemBinding {
        // Call this at most once: ViewStub.inflate replaces the stub in its parent, so a second
        // call has nowhere to inflate.
        return EmployeeCommonFeatureItemBinding.bind(binding.personCardItemViolationsStub.inflate())
    }
}
