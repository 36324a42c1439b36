package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.person_info

import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.BaseConfig
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

data class PersonInfoModel(
    val fullName: String = "",
    val department: String = "",
    val position: String = "",
    val profile: PersonData? = null,
    val canSelectPosition: Boolean = false,
    val showName: Boolean,
    val config: BaseConfig = BaseConfig.Simple(null, null, null, null)
) : ComparableItem<PersonInfoModel> {
    /**
     * Only config decides identity. Rows with equal configs, including two default Simple(null,
     * null, null, null) configs, count as the same item. Content is compared by data-class
     * equality (the default), so a change to showName alone is a content change.
     */
    override fun areTheSame(otherItem: PersonInfoModel): Boolean = config == otherItem.config
}
