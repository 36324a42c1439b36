package ru.gardetra.sbis.main_screen_decl.navigation

import io.reactivex.Observable
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemCounter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Пункт меню навигации с неизменными подписью и иконкой.
 *
 * @param label подпись пункта, null - без подписи.
 * @param icon иконка пункта, null - без иконки.
 * @param navxId навигационный идентификатор раздела.
 * @param itemIdentifier постоянный уникальный идентификатор пункта, по умолчанию - первый идентификатор [navxId].
 * @param ordinal порядковый номер пункта, по умолчанию - хеш [itemIdentifier].
 * @param navigationCounter счётчик пункта, null - без счётчика.
 */
class DefaultNavigationItem(
    private val label: NavigationItemLabel? = null,
    private val icon: NavigationItemIcon? = null,
    override val navxId: NavxIdDecl,
    itemIdentifier: String = navxId.ids.first(),
    override val ordinal: Int = itemIdentifier.hashCode(),
    navigationCounter: NavigationItemCounter? = null
) : NavigationItem {

    /**
     * Пункт меню с идентификатором [itemIdentifier] и порядковым номером [ordinal].
     */
    constructor(
        label: NavigationItemLabel?,
        icon: NavigationItemIcon?,
        itemIdentifier: String,
        ordinal: Int,
        navxId: NavxIdDecl,
        serviceCounter: NavigationItemCounter? = null
    ) : this(label, icon, navxId, itemIdentifier, ordinal, serviceCounter)

    override val persistentUniqueIdentifier: String = itemIdentifier

    override val counter: NavigationItemCounter? = navigationCounter

    override val labelObservable: Observable<NavigationItemLabel> =
        label?.let { Observable.just(it) } ?: Observable.never()

    override val iconObservable: Observable<NavigationItemIcon> =
        icon?.let { Observable.just(it) } ?: Observable.never()
}
