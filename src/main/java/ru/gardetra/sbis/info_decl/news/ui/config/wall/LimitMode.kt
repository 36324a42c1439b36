package ru.gardetra.sbis.info_decl.news.ui.config.wall

import android.view.View
import android.view.ViewGroup

/**
 * Ограничение числа новостей на стене.
 */
sealed class LimitMode {

    /** Без ограничения, с подгрузкой страниц. */
    object Infinite : LimitMode()

    /**
     * Не больше [limit] новостей, после них - view "Ещё" из [limitMoreViewFactory].
     */
    class Limited(
        val limit: Int,
        val limitMoreViewFactory: (parent: ViewGroup) -> View
    ) : LimitMode()
}
