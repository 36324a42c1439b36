/*
 * Builds a single-section tasks addon whose section is chosen by the current label resource id:
 * approval, incoming or outgoing. Three counter flags are set here, while icon, label and
 * physical-account flag are inherited fields set through chained setters. `build()` assigns five
 * values per branch: bottom-panel item, accordion item, visibility provider, single-tab config and
 * external-check args. It then passes them, together with the counter flags, to
 * `TasksSingleTabMainScreenAddon`. A label outside the three supported ids makes `build()` throw,
 * so `setLabel` must be called with one of them first.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen

/**
 * Сборщик аддона задач с отдельным пунктом навигации для одного раздела: задач на согласование, входящих
 * или исходящих задач. Раздел выбирается по надписи пункта.
 *
 * @see BnpCombinedNavigationTasksMainScreenAddonBuilder ветка для объединенного пункта навигации.
 */
class BnpSeparatedNavigationTasksMainScreenAddonBuilder : TasksMainScreenAddonBuilder() {
    /**
     * All three flags default to `true`, so counters are shown everywhere unless a setter turns
     * them off.
     */
    private var hasBnpCounters: Boolean = true
    private var hasAccordionCounters: Boolean = true
    /**
     * Affects only `hasCounter` of the single tab config; the two other flags go straight to the
     * addon constructor.
     */
    private var hasInternalCounters: Boolean = true

    /**
     * Установить признак отображения счетчика на пункте навигации в bnp.
     *
     * @param hasBnpCounters true, если счетчик должен отображаться, false в противном случае.
     *
     * @return ссылка на инстанс [BnpSeparatedNavigationTasksMainScreenAddonBuilder].
     */
    fun setHasBnpCounters(hasBnpCounters: Boolean): BnpSeparatedNavigationTasksMainScreenAddonBuilder {
        this.hasBnpCounters = hasBnpCounters
        return this
    }

    /**
     * Установить признак отображения счетчика на пункте навигации в аккордеоне.
     *
     * @param hasAccordionCounters true, если счетчик должен отображаться, false в противном случае.
     *
     * @return ссылка на инстанс [BnpSeparatedNavigationTasksMainScreenAddonBuilder].
     */
    fun setAccordionCounters(hasAccordionCounters: Boolean): BnpSeparatedNavigationTasksMainScreenAddonBuilder {
        this.hasAccordionCounters = hasAccordionCounters
        return this
    }

    /**
     * Установить признак отображения счетчика задач на внутренних вкладках.
     *
     * @param hasInternalCounters true, если на вкладке списка задач надо отображать счетчик,
     * false в противном случае.
     *
     * @return ссылка на инстанс [BnpSeparatedNavigationTasksMainScreenAddonBuilder].
     */
    fun setInternalCounters(hasInternalCounters: Boolean): BnpSeparatedNavigationTasksMainScreenAddonBuilder {
        this.hasInternalCounters = hasInternalCounters
        return this
    }

    /**
     * In every branch the same icon is placed on both the bottom-panel item and the accordion
     * item.
     */
    fun setIcon(@StringRes icon: Int): BnpSeparatedNavigationTasksMainScreenAddonBuilder {
        this.icon = icon
        return this
    }

    /**
     * Read only in the outgoing branch; the approval and incoming branches use
     * `TasksExternalChecksArgs.Empty`, so there this flag has no effect.
     */
    fun setIsPhysicAccount(isPhysicAccount: Boolean): BnpSeparatedNavigationTasksMainScreenAddonBuilder {
        this.isPhysicAccount = isPhysicAccount
        return this
    }

    /**
     * Acts as the branch selector in `build()` and also becomes both items' label and the tab
     * title.
     */
    fun setLabel(@StringRes label: Int): BnpSeparatedNavigationTasksMainScreenAddonBuilder {
        this.label = label
        return this
    }

    override fun build(): TasksMainScreenAddon {
        // These values are declared without initial values; Kotlin accepts this only because each
        // branch assigns all five and the `else` branch ends in `error()`, which returns
        // `Nothing`.
        val navigationItem: TasksNavigationItem
        val onMeAccordionItem: TasksNavigationItem
        val visibilitySourceProvider: (ConfigurableMainScreen, Boolean) -> LiveData<Boolean>
        val tasksTabsConfig: TasksTabsConfig.Single
        val tasksExternalChecksArgs: TasksExternalChecksArgs

        // The match compares integer resource ids. For example, the outgoing label selects
        // `Counter.FROM_ME`, `NavxId.TASKS_FROM_ME`, provider argument `true`, a `FromMeOnly` tab
        // and `NonEmpty(isPhysicAccount)`.
        when (label) {
            R.string.common_navigation_menu_item_tasks_approve -> {
                // Approval and incoming use the same view and persistent ids, so they differ only
                // in `navxId` and in the visibility source.
                navigationItem = TasksNavigationItem(
                        labelId = label,
                        icon = icon,
                        idOnBnp = ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_main_screen_addon_tasks_on_me_item_id_on_bnp,
                        counterName = Counter.ON_ME,
                        persistentUnique = PersistentUnique.ID_ON_ME_ON_BNP,
                        navxId = NavxId.APPROVE
                )
                // Despite the variable name, in the outgoing branch this holds an item with
                // from-me ids and counter.
                onMeAccordionItem = TasksNavigationItem(
                        labelId = label,
                        icon = icon,
                        idOnBnp = ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_main_screen_addon_tasks_on_me_item_id_on_accordion,
                        counterName = Counter.ON_ME,
                        persistentUnique = PersistentUnique.ID_ON_ME_ON_ACCORDION,
                        navxId = NavxId.APPROVE
                )
                // Раздел согласования виден всегда.
                visibilitySourceProvider = { _, _ -> MutableLiveData(true) }
                // The tab title reuses the navigation label, so the bottom-panel item, the
                // accordion item and the tab all show the same text.
                tasksTabsConfig = TasksTabsConfig.OnMeOnly(
                        titleStringRes = label,
                        hasCounter = hasInternalCounters
                )
                tasksExternalChecksArgs = TasksExternalChecksArgs.Empty
            }
            R.string.common_navigation_menu_item_tasks_incoming -> {
                navigationItem = TasksNavigationItem(
                        labelId = label,
                        icon = icon,
                        idOnBnp = ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_main_screen_addon_tasks_on_me_item_id_on_bnp,
                        counterName = Counter.ON_ME,
                        persistentUnique = PersistentUnique.ID_ON_ME_ON_BNP,
                        navxId = NavxId.TASKS_ON_ME
                )
                onMeAccordionItem = TasksNavigationItem(
                        labelId = label,
                        icon = icon,
                        idOnBnp = ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_main_screen_addon_tasks_on_me_item_id_on_accordion,
                        counterName = Counter.ON_ME,
                        persistentUnique = PersistentUnique.ID_ON_ME_ON_ACCORDION,
                        navxId = NavxId.TASKS_ON_ME
                )
                // Incoming passes `false` to the shared visibility provider and outgoing passes
                // `true`, matching the external and from-me sources of the combined builder.
                visibilitySourceProvider = defaultTasksVisibilitySourceProvider(false)
                tasksTabsConfig = TasksTabsConfig.OnMeOnly(
                        titleStringRes = label,
                        hasCounter = hasInternalCounters
                )
                tasksExternalChecksArgs = TasksExternalChecksArgs.Empty
            }
            R.string.common_navigation_menu_item_tasks_outgoing -> {
                navigationItem = TasksNavigationItem(
                        labelId = label,
                        icon = icon,
                        idOnBnp = ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_main_screen_addon_tasks_from_me_item_id_on_bnp,
                        counterName = Counter.FROM_ME,
                        persistentUnique = PersistentUnique.ID_FROM_ME_ON_BNP,
                        navxId = NavxId.TASKS_FROM_ME
                )
                onMeAccordionItem = TasksNavigationItem(
                        labelId = label,
                        icon = icon,
                        idOnBnp = ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_main_screen_addon_tasks_from_me_item_id_on_accordion,
                        counterName = Counter.FROM_ME,
                        persistentUnique = PersistentUnique.ID_FROM_ME_ON_ACCORDION,
                        navxId = NavxId.TASKS_FROM_ME
                )
                visibilitySourceProvider = defaultTasksVisibilitySourceProvider(true)
                tasksTabsConfig = TasksTabsConfig.FromMeOnly(
                        titleStringRes = label,
                        hasCounter = hasInternalCounters
                )
                tasksExternalChecksArgs = TasksExternalChecksArgs.NonEmpty(isPhysicAccount)
            }
            else -> {
                // Throws `IllegalStateException` for any other id, including the labels used by
                // the combined builder.
                error("Unsupported case")
            }
        }

        // Arguments are positional: each counter flag follows the item it belongs to. Swapping the
        // two Boolean flags or the two items would still compile, so keep this order in step with
        // the constructor.
        return TasksSingleTabMainScreenAddon(
                navigationItem,
                hasBnpCounters,
                onMeAccordionItem,
                hasAccordionCounters,
                visibilitySourceProvider,
                tasksTabsConfig,
                tasksExternalChecksArgs
        )
    }
}
