package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.api

import android.graphics.Canvas
import ru.gardetra.sbis.design.custom_view_tools.utils.ViewSize
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationTitleText
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model.CollapsedTitleTarget
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model.TitleState

/** Рендеринг текста заголовка разворота top navigation при скролле. */
internal interface TitleRenderer : TitleTextApi, SbisTopNavigationTitleText {

    /** Измерить при доступной ширине [availableWidth]. */
    fun measure(availableWidth: Int): ViewSize

    /** Разместить view, задав положение левого верхнего угла. */
    fun layout(left: Int, top: Int)

    /** Обрезать текст по высоте. */
    fun clip(availableHeight: Int)

    /** Задать целевой view свёрнутого заголовка. */
    fun updateCollapsedTitleTarget(collapsedTarget: CollapsedTitleTarget?)

    /** Обновить прогресс и смещение скролла. */
    fun updateScrollState(progress: Float, contentOffset: Int)

    /** Применить состояние заголовка. */
    fun render(state: TitleState)

    /** Отрисовать содержимое. */
    fun draw(canvas: Canvas)

    /** Текущая ширина. */
    val width: Int

    /** Текущая высота. */
    val height: Int

    /** Верхняя граница. */
    val top: Int

    /** Нижняя граница. */
    val bottom: Int

    /** Позиция правого края. */
    val right: Int

    /** Измеренная высота, по умолчанию равна текущей высоте. */
    override val measuredHeight: Int
        get() = height

    /** Прикрепить к иерархии. */
    fun attach()

    /** Открепить от иерархии. */
    fun detach()
}
