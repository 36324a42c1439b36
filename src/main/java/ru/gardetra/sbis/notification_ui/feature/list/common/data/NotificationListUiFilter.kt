/*
 * Holds the notification types chosen in the UI and turns them into a server
 * NotificationListFilter through the MVP list-filter builder. The types are converted once to
 * their Int values. An empty input set is stored as null, meaning no type restriction. Each
 * builder gets this set, and build joins it with the page size, anchor, direction and inclusive
 * flag kept by the base builder.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.data

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.notification_api.model.NotificationListFilter
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM

/**
 * Implementation of standart [ListFilter]. Contains only [type][NotificationType] of notification/es.
 * @property types notifications type getter
 */
class NotificationListUiFilter(types : Set<NotificationType> ): ListFilter() {

    /** Типы уведомлений, используемые для фильтрации в запросе на сервере */
    private var typesFilter: HashSet<Int>? = if (types.isEmpty()) null else hashSetOf<Int>().apply {
        // Equal values collapse in the HashSet, so two types with value 5 give the set {5}.
        types.forEach { add(it.value) }
    }

    /**
     * This is recomputed on every read. For example, {3, 7} gives {3L, 7L}, and a null filter
     * gives an empty set.
     */
    val types : Set<Long>
        get() = typesFilter?.map { it.toLong() }?.toSet() ?: setOf()

    override fun queryBuilder(): ListFilter.Builder<*, *> {
        // Each call creates a new builder holding the same HashSet reference, not a copy.
        return NotificationListFilterBuilder(typesFilter)
    }

    class NotificationListFilterBuilder(private val typesFilter: HashSet<Int>?) :
        ListFilter.Builder<UniversalBindingItem?, NotificationListFilter?>() {

        override fun build(): NotificationListFilter {
            // The anchor date is the anchor model's publishDateRaw, so the anchor must be a
            // BaseNotificationVM. With no anchor, the date is null.
            return NotificationListFilter(
                mItemsCount,
                mAnchorModel?.let { (it as BaseNotificationVM).publishDateRaw },
                mDirection,
                mInclusive,
                typesFilter
            )
        }


    }
}
