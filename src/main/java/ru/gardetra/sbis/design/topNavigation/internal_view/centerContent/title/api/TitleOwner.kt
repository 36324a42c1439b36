package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.api

import android.view.View

/** Инъекция child view в родителя и управление перерисовкой. */
internal interface TitleOwner {

    /** Добавить view в родительский container. */
    fun add(view: View)

    /** Удалить view из родительского container. */
    fun remove(view: View)

    /** Запросить layout. */
    fun requestLayout()

    /** Запросить перерисовку. */
    fun invalidate()
}
