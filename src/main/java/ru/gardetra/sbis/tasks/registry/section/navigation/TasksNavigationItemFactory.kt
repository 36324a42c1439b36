/*
 * Holds the settings for one Tasks navigation entry and turns them into a NavigationItem on
 * request. Each call to create builds a new TasksNavigationItem from the same stored values. As a
 * result, every item it produces has the same ordinal, identifier, counter name, navx id, label
 * and icons.
 */
package ru.gardetra.sbis.tasks.registry.section.navigation

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/** Фабрика для создания [NavigationItem] по заданным параметрам. */
internal class TasksNavigationItemFactory(
    private val ordinal: Int,
    private val persistentUniqueIdentifier: String,
    private val counterName: String,
    private val navxId: NavxIdDecl,
    @StringRes
    private val labelDefaultId: Int,
    private val iconDefault: SbisNavigationIcons.Icon,
    private val iconSelected: SbisNavigationIcons.Icon
) {

    /**
     * Создание [NavigationItem] по переданным в фабрику параметрам.
     * @see NavigationItem
     */
    fun create(): NavigationItem {
        // Each call returns a new instance, whose counter, label streams and icon streams are
        // built in its constructor.
        return TasksNavigationItem(
            ordinal = ordinal,
            persistentUniqueIdentifier = persistentUniqueIdentifier,
            counterName = counterName,
            navxId = navxId,
            labelDefaultId = labelDefaultId,
            iconDefault = iconDefault,
            iconSelected = iconSelected
        )
    }
}
