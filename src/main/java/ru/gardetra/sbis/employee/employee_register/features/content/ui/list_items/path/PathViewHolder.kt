package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.path

import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.R

/**
 * Класс, связывает данные с view-элементом хлебных крошек.
 *
 * @property employeePathCrumbs Хлебные крошки
 *
 * @param itemView корень view-элемента хлебных крошек
 */
@ExcludeFromCoverageGenerated
class PathViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val employeePathCrumbs = itemView
        .requireViewById<TextView>(R.id.employee_register_item_employee_path_view)
        .apply {
            // The factory returns the given text itself, with no copy, so the model's spans are
            // shown as they are. Only Spannable text may be set here, since any other CharSequence
            // makes the cast throw.
            setSpannableFactory(object : Spannable.Factory() {
                override fun newSpannable(source: CharSequence?): Spannable {
                    return source as Spannable
                }
            })
        }


    /**
     * Связать данные с view-элементом хлебных крошек.
     *
     * @param path данные, которые нужно связать с view-элементом
     */
    fun bind(path: PathModel) {
        // SPANNABLE routes the text through the factory above, so breadCrumbs is displayed as the
        // same object, not a copy.
        employeePathCrumbs.setText(path.breadCrumbs, TextView.BufferType.SPANNABLE)
    }
}
