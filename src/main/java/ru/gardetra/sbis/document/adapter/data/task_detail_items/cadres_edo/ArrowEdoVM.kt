package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * View-модель ячейки отображения суммы по сотруднику.
 *
 * @property previousSum   сумма в первом столбце.
 * @property currentSum    сумма во втором столбце.
 * @property needShowArrow признак отображения стрелки.
 * @property rotation      угол поворота стрелки. [ARROW_ROTATION_BOTTOM] -- стрелка вниз
 * [ARROW_ROTATION_RIGHT] -- стрелка вправо.
 */
data class ArrowEdoVM(
    val previousSum: CharSequence = "",
    val currentSum: CharSequence = "",
    val needShowArrow: Boolean = true,
    val rotation: Int = ARROW_ROTATION_BOTTOM,
    override val config: CadresConfig = CadresConfig.NO_CONFIG
) : CadresEdoVM() {

    /**
     * With the arrow hidden, the first column is blanked too. previousSum itself is kept, so
     * showing the arrow again restores it.
     */
    val previousSumObservable = ObservableField<CharSequence>(if (!needShowArrow) "" else previousSum)
    /**
     * INVISIBLE rather than GONE, so the hidden arrow still keeps its place in the layout.
     */
    val arrowVisibility = ObservableInt(if (needShowArrow) View.VISIBLE else View.INVISIBLE)

    /** Показать или скрыть стрелку вместе с предыдущей суммой. */
    fun changeArrowVisibility(visible: Boolean) {
        // The arrow and the previous sum are shown or hidden together, just as in the initial
        // values.
        if (visible) {
            arrowVisibility.set(View.VISIBLE)
            previousSumObservable.set(previousSum)
        } else {
            arrowVisibility.set(View.INVISIBLE)
            previousSumObservable.set("")
        }
    }

    companion object {
        /** Угол для стрелки, направленной вниз. **/
        const val ARROW_ROTATION_BOTTOM = 90

        /** Угол для стрелки, направленной вправо. **/
        const val ARROW_ROTATION_RIGHT = 0
    }
}
