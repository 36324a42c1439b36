/*
 * Supplies a PendingTransitionBehaviour with two animation pairs: the first pairs right_in with
 * nothing, and the second uses nothing on both sides.
 */
package ru.gardetra.sbis.employee_common.presentation.behaviour

import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.R

/**
 * Поведение экрана при переходе на другой экран.
 */
@ExcludeFromCoverageGenerated
internal fun rightInBehavior(): PendingTransitionBehaviour {
    return PendingTransitionBehaviour(
        R.anim.right_in to R.anim.nothing,
        R.anim.nothing to R.anim.nothing
    )
}
