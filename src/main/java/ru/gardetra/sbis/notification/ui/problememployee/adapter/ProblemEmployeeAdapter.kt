/*
 * Turns each item's view type into a layout and view holder for the list on a single notification
 * card. Items report their type through getViewType using the constants below, and the base
 * adapter passes that value here. The button type gets a NotificationViewHolder that is wired to
 * the supplied action handler and given an added top margin. Every other known type gets a plain
 * UniversalViewHolder bound to its own layout, and any unknown type throws.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.view_ext.setTopMargin
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationViewHolder

/**
 * Адаптер для списка элементов в обращении о вылете.
 */
class ProblemEmployeeAdapter(private val buttonActionHandler: NotificationButtonActionHandler) :
    UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniversalViewHolder<UniversalBindingItem> {
        // The button type is checked apart from the when because its holder needs extra setup
        // before it is returned.
        return if (viewType == VIEW_TYPE_EVENT_BUTTON) {
            val holder = NotificationViewHolder(
                UniversalBindingAdapter.createBinding(R.layout.notification_card_open_outside_item, parent),
                null,
                buttonActionHandler
            )
            val itemView = holder.itemView
            // The margin is read from the offset_s theme attribute through the item view's
            // context, so its pixel size depends on that context's theme.
            itemView.setTopMargin(itemView.context.getDimenPx(ru.gardetra.sbis.design.R.attr.offset_s))
            holder
        } else {
            // A type not listed in this when ends in an IllegalStateException from error(), naming
            // the bad value.
            when (viewType) {
                VIEW_TYPE_EVENT_TYPE -> UniversalViewHolder(
                    UniversalBindingAdapter.createBinding(
                        R.layout.notification_problem_employee_event_type_item,
                        parent
                    )
                )
                VIEW_TYPE_MAIN_TEXT -> UniversalViewHolder(
                    UniversalBindingAdapter.createBinding(
                        R.layout.notification_problem_employee_main_text_item,
                        parent
                    )
                )
                VIEW_TYPE_COMMENT -> UniversalViewHolder(
                    UniversalBindingAdapter.createBinding(
                        R.layout.notification_problem_employee_comment_item,
                        parent
                    )
                )
                VIEW_TYPE_DETAILS -> UniversalViewHolder(
                    UniversalBindingAdapter.createBinding(
                        R.layout.notification_problem_employee_detail_item,
                        parent
                    )
                )
                VIEW_TYPE_EDUCATION_DETAILS -> UniversalViewHolder(
                    UniversalBindingAdapter.createBinding(
                        R.layout.notification_problem_employee_education_details_item,
                        parent
                    )
                )
                VIEW_TYPE_SIMPLE_DETAILS -> UniversalViewHolder(
                    UniversalBindingAdapter.createBinding(
                        R.layout.notification_problem_employee_simple_detail_item,
                        parent
                    )
                )
                VIEW_TYPE_MONEY_DETAILS -> UniversalViewHolder(
                    UniversalBindingAdapter.createBinding(
                        R.layout.notification_problem_employee_money_detail_item,
                        parent
                    )
                )
                else -> error("Not implemented view type $viewType")
            }
        }
    }

    /**
     * The values 0 to 6 must stay distinct from each other and from VIEW_TYPE_EVENT_BUTTON,
     * because onCreateViewHolder picks a layout by value alone. The view-model classes return
     * these constants from getViewType.
     */
    companion object {
        internal const val VIEW_TYPE_EVENT_TYPE = 0
        internal const val VIEW_TYPE_MAIN_TEXT = 1
        internal const val VIEW_TYPE_COMMENT = 2
        internal const val VIEW_TYPE_DETAILS = 3
        internal const val VIEW_TYPE_EDUCATION_DETAILS = 4
        internal const val VIEW_TYPE_SIMPLE_DETAILS = 5
        internal const val VIEW_TYPE_MONEY_DETAILS = 6
        internal const val VIEW_TYPE_EVENT_BUTTON = 2147138322
    }
}
