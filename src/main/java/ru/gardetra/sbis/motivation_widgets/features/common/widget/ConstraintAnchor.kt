package ru.gardetra.sbis.motivation_widgets.features.common.widget

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Sealed класс описывающий якорь или создаваемый виджет.
 */
sealed interface ConstraintAnchor {

    val id: Int

    /**
     * Якорь для родительского ConstraintLayout.
     */
    data object Parent : ConstraintAnchor {
        override val id: Int = ConstraintLayout.LayoutParams.PARENT_ID
    }

    /**
     * Дочерний view.
     */
    class ViewAnchor(view: View) : ConstraintAnchor{
        /**
         * The id is read once, at construction. A later change of view.id is not seen, and a view
         * without an id yields View.NO_ID.
         */
        override val id: Int = view.id
    }
}
