package ru.gardetra.sbis.tasks.impl.toolbar

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.R

/**
 * Используемые вкладки
 */
internal interface TasksListToolbarFragmentTabs {
    /**
     * Получить титул для типа реестра [RegistryType.ON_ME]
     */
    @get:StringRes
    val titleOnMe: Int

    /**
     * Получить признак показа счетчиков для типа реестра [RegistryType.ON_ME]
     */
    val hasOnMeCounters: Boolean

    /**
     * Получить титул для типа реестра [RegistryType.FROM_ME]
     */
    @get:StringRes
    val titleFromMe: Int

    /**
     * Получить признак показа счетчиков для типа реестра [RegistryType.FROM_ME]
     */
    val hasFromMeCounters: Boolean

    /**
     * Метод, для нотифая аккордеона
     */
    val notifyAccordionCallback: ((RegistryType) -> Unit)?

    /**
     * Получить для типа реестра соответствующий ему id вкладки
     */
    @IdRes
    fun idByRegistryType(type: RegistryType) = when (type) {
        // There is no else branch, so each new RegistryType value must be mapped here before this
        // compiles.
        RegistryType.ON_ME -> ID_ON_ME
        RegistryType.FROM_ME -> ID_FROM_ME
    }

    /**
     * Получить тип реестра по id вкладки
     */
    fun registryTypeById(@IdRes id: Int) = when (id) {
        // This is the inverse of idByRegistryType. Any other id throws IllegalArgumentException,
        // so callers must pass only these two tab ids.
        ID_ON_ME -> RegistryType.ON_ME
        ID_FROM_ME -> RegistryType.FROM_ME
        else -> throw IllegalArgumentException("id")
    }

    /**
     * The two ids must differ, or registryTypeById would return ON_ME for both tabs.
     */
    companion object {
        /**
         * id вкладки фильтра для реестра задач, назначеных мне
         */
        @IdRes
        val ID_ON_ME = R.id.tasks_impl_toolbar_tab_my_tasks_id

        /**
         * id вкладки фильтра для реестра задач, которые я назначил
         */
        @IdRes
        val ID_FROM_ME = R.id.tasks_impl_toolbar_tab_from_me_id
    }
}
