package ru.gardetra.sbis.design.navigation.view.model

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Элемент меню навигации: раздел приложения с подписью, иконкой и счётчиком.
 *
 * @property ordinal порядковый номер элемента (идентификатор в разметке).
 * @property persistentUniqueIdentifier постоянный уникальный идентификатор элемента, по нему элементы
 * упорядочиваются и сохраняется их состояние.
 * @property navxId навигационный идентификатор раздела.
 * @property counter счётчик элемента, null - без счётчика.
 */
interface NavigationItem {

    val ordinal: Int

    val persistentUniqueIdentifier: String

    val navxId: NavxIdDecl

    val counter: NavigationItemCounter?
        get() = null

    /** Подпись элемента. */
    val labelObservable: Observable<NavigationItemLabel>

    /** Иконка элемента. */
    val iconObservable: Observable<NavigationItemIcon>

    /** Подпись элемента в виде [Flow]. */
    val labelFlow: Flow<NavigationItemLabel>
        get() = labelObservable.asFlow()

    /** Иконка элемента в виде [Flow]. */
    val iconFlow: Flow<NavigationItemIcon>
        get() = iconObservable.asFlow()
}
