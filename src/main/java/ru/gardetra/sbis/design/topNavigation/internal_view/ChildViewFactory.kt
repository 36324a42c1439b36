package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Фабрика дочерних представлений шапки [topNav], создаваемых по требованию.
 * Созданные представления хранятся, чтобы шапка могла отдать их по запросу.
 */
internal class ChildViewFactory(
    private val context: Context,
    private val topNav: SbisTopNavigationView
) {

    /** Кнопка "назад", null до первого показа. */
    var backBtn: SbisTextView? = null
        private set

    /** Счётчик слева, null до первого показа. */
    var leftContentCounter: SbisCounter? = null
        private set

    /** Контейнер пользовательского представления слева, null до первой установки. */
    var leftCustomViewContainer: FrameLayout? = null
        private set

    /** Контейнер пользовательского представления справа. */
    val rightCustomContentContainer: FrameLayout by lazy {
        FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Кнопка "назад", создаётся при первом обращении. */
    fun requireBackBtn(): SbisTextView =
        backBtn ?: SbisTextView(topNav.currContext).apply {
            id = R.id.top_navigation_back_btn
            visibility = View.GONE
        }.also { backBtn = it }

    /** Счётчик слева, создаётся при первом обращении. */
    fun requireLeftContentCounter(): SbisCounter =
        leftContentCounter ?: SbisCounter(topNav.currContext).also { leftContentCounter = it }

    /** Контейнер пользовательского представления слева, создаётся при первом обращении. */
    fun requireLeftCustomViewContainer(): FrameLayout =
        leftCustomViewContainer ?: FrameLayout(topNav.currContext).apply {
            visibility = View.GONE
        }.also { leftCustomViewContainer = it }
}
