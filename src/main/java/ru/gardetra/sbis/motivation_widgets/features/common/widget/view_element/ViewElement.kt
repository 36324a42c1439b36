/*
 * A contract for a group of views that first adds itself to a parent and then supplies a function
 * writing its inner constraints into a ConstraintSet.
 */
package ru.gardetra.sbis.motivation_widgets.features.common.widget.view_element

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet

interface ViewElement<in PARENT_VIEW : ViewGroup> {
    fun addContentInParent(parent: PARENT_VIEW)
    val constraintsForInnerContent: ((ConstraintSet) -> Unit)
}
