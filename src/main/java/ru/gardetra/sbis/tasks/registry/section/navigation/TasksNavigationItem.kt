package ru.gardetra.sbis.tasks.registry.section.navigation

import androidx.annotation.StringRes
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.ServiceCounter
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Реализация [NavigationItem] для навигационного меню секции "Задачи".
 *
 * @param ordinal             Порядковый номер отображения на экране.
 * @param navxId              Уникальный id для идентификации в навигации.
 * @param counterName         Уникальное имя для идентификации счетчика.
 * @param labelDefaultId      Идентификатор строкового ресурса с наименованием.
 * @param iconDefault         Иконка, отображаемая в неактивном состоянии.
 * @param iconSelected        Иконка, отображаемая в активном состоянии.
 */
internal class TasksNavigationItem(
        override val ordinal: Int,
        override val persistentUniqueIdentifier: String,
        counterName: String,
        override val navxId: NavxIdDecl,
        @StringRes labelDefaultId: Int,
        iconDefault: SbisNavigationIcons.Icon,
        iconSelected: SbisNavigationIcons.Icon
) : NavigationItem {

    /**
     * The counter is identified only by counterName.
     */
    override val counter: ServiceCounter =
            ServiceCounter(counterName = counterName)

    /**
     * Label and icon are fixed. Each flow emits one value and completes.
     */
    override val labelFlow: Flow<NavigationItemLabel> = flowOf(
            NavigationItemLabel(default = labelDefaultId)
    )

    override val iconFlow: Flow<NavigationItemIcon> = flowOf(
            NavigationItemIcon(
                    icon = iconDefault,
                    selected = iconSelected
            )
    )

    /**
     * Mirrors labelFlow with Observable.just. Keep the values the same as the flow versions.
     */
    @Deprecated(message = "Используйте корутины", replaceWith = ReplaceWith(expression = "labelFlow"))
    override val labelObservable: Observable<NavigationItemLabel> = Observable.just(
            NavigationItemLabel(default = labelDefaultId)
    )

    @Deprecated(message = "Используйте корутины", replaceWith = ReplaceWith(expression = "iconFlow"))
    override val iconObservable: Observable<NavigationItemIcon> = Observable.just(
            NavigationItemIcon(
                    icon = iconDefault,
                    selected = iconSelected
            )
    )
}
