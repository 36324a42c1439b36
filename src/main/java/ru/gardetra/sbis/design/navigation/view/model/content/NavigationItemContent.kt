package ru.gardetra.sbis.design.navigation.view.model.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Дополнительное содержимое элемента бокового меню навигации.
 *
 * @property id идентификатор содержимого.
 * @property visibility видимость содержимого.
 * @property contentPlacementMode способ размещения содержимого.
 */
interface NavigationItemContent : Disposable {

    val id: String

    val visibility: Observable<Boolean>

    val contentPlacementMode: NavMenuContentPlacementMode
        get() = NavMenuContentPlacementMode.UNDER_ITEM

    /** Развёрнуто ли содержимое. */
    fun isExpand(): Observable<Boolean>

    /** Развёрнуто ли содержимое изначально. */
    fun getDefaultExpandedState(): Boolean = false

    /** Создать представление содержимого в контейнере [container]. */
    fun createContentView(inflater: LayoutInflater, container: ViewGroup): View

    /** Содержимое раскрыто. */
    fun onContentOpened() = Unit

    /** Содержимое свёрнуто. */
    fun onContentClosed() = Unit
}
