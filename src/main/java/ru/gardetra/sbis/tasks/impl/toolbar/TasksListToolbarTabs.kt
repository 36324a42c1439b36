package ru.gardetra.sbis.tasks.impl.toolbar

import androidx.annotation.StringRes
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.R

/**
 * Класс, содержащий информацию о вкладках для фрагмента тулабара
 *
 * @param titleOnMe              заголовок вкладки "На мне"
 * @param hasOnMeCounters        признак наличия счетчиков для вкладки "На мне"
 * @param titleFromMe            заголовок вкладки "От меня"
 * @param hasFromMeCounters      признак наличия счетчиков для вкладки "От меня"
 * */
class TasksListToolbarTabs(
    @StringRes titleOnMe: Int = R.string.tasks_impl_list_tab_my_tasks,
    hasOnMeCounters: Boolean = true,
    @StringRes titleFromMe: Int = R.string.tasks_impl_list_tab_from_me,
    hasFromMeCounters: Boolean = true,
) : TasksListToolbarFragmentTabs {
    /**
     * These setters are internal, so code in this module can change titles and counter flags after
     * construction. Code outside the module only reads them.
     */
    override var titleOnMe: Int = titleOnMe
        internal set
    override var hasOnMeCounters: Boolean = hasOnMeCounters
        internal set
    override var titleFromMe: Int = titleFromMe
        internal set
    override var hasFromMeCounters: Boolean = hasFromMeCounters
        internal set
    /**
     * This stays null until module code assigns it.
     */
    override var notifyAccordionCallback: ((RegistryType) -> Unit)? = null
        internal set
}
