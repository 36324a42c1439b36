/*
 * Creates view holders for the card list by matching each view type number to a layout. Types 0 to
 * 6 each inflate one layout into a plain UniversalViewHolder, the open-outside button type gets a
 * NotificationViewHolder wired to the handler given in the constructor, and every other number
 * throws IllegalStateException. The numbers are shared with the ITEM_VIEW_TYPE constants of the
 * view models, so renumbering either side alone makes items inflate the wrong layout or throw.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view_ext.UiUtils
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationViewHolder

/**
 * Универсальный адаптер на [UniversalBindingAdapter] для отображения карточки уведомления требующего реакции сотрудника.
 */
internal class ProblemEmployeeAdapter(private val buttonActionHandler: NotificationActionHandler) :
    UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        // Типы 0..6 совпадают с viewType соответствующих вью моделей
        return when (viewType) {
            // Header row: ProblemEmployeeEventTypeVM reports view type 0.
            0 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.notification_ui_problem_employee_event_type_item,
                    parent
                )
            )

            // ProblemEmployeeMainTextVM reports view type 1.
            1 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.notification_ui_problem_employee_main_text_item,
                    parent
                )
            )

            // ProblemEmployeeCommentVM reports view type 2.
            2 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.notification_ui_problem_employee_comment_item,
                    parent
                )
            )

            // ProblemEmployeeDetailsVM reports view type 3, as do any subclasses that keep its
            // getViewType.
            3 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.notification_ui_problem_employee_detail_item,
                    parent
                )
            )

            // ProblemEmployeeEducationDetailsVM reports view type 4.
            4 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.notification_ui_problem_employee_education_details_item,
                    parent
                )
            )

            // Types 5 and 6 are reached only by items whose getViewType returns exactly these
            // numbers.
            5 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.notification_ui_problem_employee_simple_detail_item,
                    parent
                )
            )

            6 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.notification_ui_problem_employee_money_detail_item,
                    parent
                )
            )

            // Кнопка открытия уведомления вне карточки
            2147138322 -> {
                // The second argument is null, and button actions of this row go to
                // buttonActionHandler.
                val viewHolder = NotificationViewHolder(
                    UniversalBindingAdapter.createBinding(
                        R.layout.notification_ui_card_open_outside_item,
                        parent
                    ),
                    null,
                    buttonActionHandler
                )
                // Adds a top margin resolved from the theme attribute offset_s through the item
                // view's context, so the spacing above the button follows the current theme. Only
                // this holder gets the margin.
                UiUtils.setTopMargin(
                    viewHolder.itemView,
                    ThemeUtil.getDimenPx(viewHolder.itemView.context, ru.gardetra.sbis.design.R.attr.offset_s)
                )
                viewHolder
            }

            else -> throw IllegalStateException("Not implemented view type $viewType")
        }
    }
}
