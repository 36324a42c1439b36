package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.api

import android.graphics.Canvas
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationTitleText
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model.CollapsedTitleTarget
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model.TitleState

/** Рендеринг текста заголовка разворота top navigation при скролле. */
internal interface TitleRenderer : TitleTextApi, SbisTopNavigationTitleText {

    /** Измерить при доступной ширине [availableWidth]. */
    fun measure(availableWidth: Int): Long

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

    /** Получить текущую ширину. */
    fun getWidth(): Int

    /** Получить текущую высоту. */
    fun getHeight(): Int

    /** Получить верхнюю границу. */
    fun getTop(): Int

    /** Получить нижнюю границу. */
    fun getBottom(): Int

    /** Получить позицию правого края. */
    fun getRight(): Int

    /** Измеренная высота, по умолчанию равна текущей высоте. */
    override fun getMeasuredHeight(): Int = getHeight()

    /** Прикрепить к иерархии. */
    fun attach()

    /** Открепить от иерархии. */
    fun detach()
}
