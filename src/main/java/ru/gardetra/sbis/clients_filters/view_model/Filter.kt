/*
 * Models filter-list rows as Filter variants that share a string id, which areItemsTheSame
 * compares to match rows. The default id comes from FilterItemType.id, while Employee uses the
 * profile UUID. Clicks go to lambdas supplied by the creator, and selection state comes from
 * LiveData that is passed in.
 */
package ru.gardetra.sbis.clients_filters.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.UUID
import ru.gardetra.sbis.clients_filters_feature.MyFilter
import ru.gardetra.sbis.clients_views.tags.Tag
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem

interface Filter {
    val id: String

    companion object {
        /**
         * Only ids are compared, so rows whose title or state changed still match. For example,
         * any two REGION rows both have id "3".
         */
        val areItemsTheSame: (Filter, Filter) -> Boolean =
            { first: Filter, second: Filter -> first.id == second.id }
    }

    data class Clickable(
        private val type: FilterItemType,
        override val id: String = type.id.toString(),
        override val defaultTitle: String,
        override val title: MutableLiveData<String> = MutableLiveData(defaultTitle),
        val clickAction: () -> Unit
    ) : Filter,
        ChangeableTitle {

        override fun toDefault() {
            // LiveData.value must be set on the main thread, and observers then see defaultTitle
            // again.
            title.value = defaultTitle
        }
    }

    data class Checkable(
        val type: FilterItemType,
        val myFilterType: MyFilter,
        override val id: String = type.id.toString(),
        val selectedType: MutableLiveData<MyFilter?>,
        val title: String = "",
        val defaultSelectable: Boolean,
        val selectAction: (MyFilter) -> Unit
    ) : Filter {
        fun onClick() {
            selectAction(myFilterType)
        }
    }

    data class Tags(
        private val type: FilterItemType,
        override val id: String = type.id.toString(),
        val title: String = "",
        val selectedTag: LiveData<Tag?>,
        val clickAction: () -> Unit
    ) : Filter

    data class Employee(
        val employee: EmployeeItem,
        override val id: String = employee.profileUuid.toString(),
        val selectableEmployeeId: LiveData<UUID?>,
        val title: String,
        val photoData: PhotoData,
        private val clickAction: (EmployeeItem) -> Unit
    ) : Filter {
        fun onClick() {
            clickAction(employee)
        }
    }
}
