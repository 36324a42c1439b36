/*
 * Collects label resources, an icon and a physical-account flag through chained setters, then
 * turns them into one tasks addon with a combined bottom-panel item and two tabs, "on me" and
 * "from me". Each setter writes a field and returns the builder, so calls can be chained in any
 * order. The `icon`, `label` and `isPhysicAccount` fields are inherited, while the two tab labels
 * live here. `build()` reads all fields at the moment it is called, so every setter must run
 * before it.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

import androidx.annotation.StringRes

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.navigation.NavxId

/**
 * Сборщик аддона задач с одним объединённым пунктом навигации и вкладками задач на себя и от себя.
 *
 * @see BnpSeparatedNavigationTasksMainScreenAddonBuilder ветки для отдельных пунктов навигации.
 */
class BnpCombinedNavigationTasksMainScreenAddonBuilder : TasksMainScreenAddonBuilder() {
    /**
     * Used twice in `build()`: as the bubble label of the on-me accordion item and as the
     * collapsed label of the from-me item, so changing it affects both.
     */
    @StringRes
    private var onMeLabel: Int = R.string.common_navigation_menu_item_my_tasks

    /**
     * Read only as the expanded label of the collapsible from-me accordion item.
     */
    @StringRes
    private var fromMeLabel: Int = R.string.common_navigation_menu_item_tasks_from_me

    /**
     * Установить надпись для пункта задач на себя.
     *
     * @param onMeLabel идентификатор строкового ресурса надписи.
     *
     * @return ссылка на инстанс [BnpCombinedNavigationTasksMainScreenAddonBuilder].
     */
    fun setOnMeLabel(@StringRes onMeLabel: Int): BnpCombinedNavigationTasksMainScreenAddonBuilder {
        this.onMeLabel = onMeLabel
        return this
    }

    /**
     * Установить надпись для пункта задач от себя.
     *
     * @param fromMeLabel идентификатор строкового ресурса надписи.
     *
     * @return ссылка на инстанс [BnpCombinedNavigationTasksMainScreenAddonBuilder].
     */
    fun setFromMeLabel(@StringRes fromMeLabel: Int): BnpCombinedNavigationTasksMainScreenAddonBuilder {
        this.fromMeLabel = fromMeLabel
        return this
    }

    /**
     * The same icon goes to the combined bottom-panel item and the on-me accordion item; the
     * from-me item is always built with icon 0.
     */
    fun setIcon(@StringRes icon: Int): BnpCombinedNavigationTasksMainScreenAddonBuilder {
        this.icon = icon
        return this
    }

    /**
     * Reaches the addon only through `TasksExternalChecksArgs.NonEmpty`; this builder never
     * produces the `Empty` variant.
     */
    fun setIsPhysicAccount(isPhysicAccount: Boolean): BnpCombinedNavigationTasksMainScreenAddonBuilder {
        this.isPhysicAccount = isPhysicAccount
        return this
    }

    /**
     * Becomes the label of both the combined bottom-panel item and the on-me accordion item; the
     * from-me item uses `fromMeLabel` instead.
     */
    fun setLabel(@StringRes label: Int): BnpCombinedNavigationTasksMainScreenAddonBuilder {
        this.label = label
        return this
    }

    /**
     * Each call creates new item objects from the current field values, so calling it again after
     * a setter yields a separate addon that reflects the change.
     */
    override fun build(): TasksMainScreenAddon {
        // The combined item and the on-me item share `Counter.ON_ME` and `NavxId.TASKS` but differ
        // in view id and persistent id. The provider gets `false` for the external source and
        // `true` for the from-me source. Both tabs always have counters, unlike the separated
        // builder, where this is configurable.
        return TasksDefaultMainScreenAddon(
                navigationItem = TasksNavigationItem(
                        labelId = label,
                        icon = icon,
                        idOnBnp = ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_main_screen_addon_tasks_item_id_combined_on_bnp,
                        counterName = Counter.ON_ME,
                        persistentUnique = PersistentUnique.ID_ON_BNP_COMBINED,
                        navxId = NavxId.TASKS
                ),
                onMeSeparatedNavigationItem = TasksNavigationItem(
                        labelId = label,
                        labelOnBubble = onMeLabel,
                        icon = icon,
                        idOnBnp = ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_main_screen_addon_tasks_on_me_item_id_on_accordion,
                        counterName = Counter.ON_ME,
                        persistentUnique = PersistentUnique.ID_ON_ME_ON_ACCORDION,
                        navxId = NavxId.TASKS
                ),
                externalTasksVisibilitySource = defaultTasksVisibilitySourceProvider(false),
                fromMeSeparatedNavigationItem = CollapsibleTasksNavigationItem(
                        delegateItem = TasksNavigationItem(
                                labelId = fromMeLabel,
                                collapsedLabelId = onMeLabel,
                                icon = 0,
                                idOnBnp = ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_main_screen_addon_tasks_from_me_item_id_on_accordion,
                                counterName = Counter.FROM_ME,
                                persistentUnique = PersistentUnique.ID_FROM_ME_ON_ACCORDION,
                                navxId = NavxId.TASKS_FROM_ME
                        )
                ),
                fromMeVisibilitySource = defaultTasksVisibilitySourceProvider(true),
                tasksTabsConfig = TasksTabsConfig.OnMeAndFromMe(
                        onMeCounterConfig = TasksTabsConfig.OnMeOnly(
                                titleStringRes = ru.gardetra.sbis.tasks.impl.R.string.tasks_impl_list_tab_my_tasks,
                                hasCounter = true
                        ),
                        fromMeCounterConfig = TasksTabsConfig.FromMeOnly(
                                titleStringRes = ru.gardetra.sbis.tasks.impl.R.string.tasks_impl_list_tab_from_me,
                                hasCounter = true
                        )
                ),
                externalChecksArgs = TasksExternalChecksArgs.NonEmpty(isPhysicAccount)
        )
    }
}
