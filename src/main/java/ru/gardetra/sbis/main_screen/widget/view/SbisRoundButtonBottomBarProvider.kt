/*
 * Implements the bottom bar provider by forwarding each call to the round buttons held by fabs,
 * which is built from containerId. setActivity hands fabs the activity, and clear makes fabs
 * forget its panel and buttons. Both also give the container delegate a new lazy reference to the
 * panel. Visibility, icons, styles, listeners and descriptions go straight to the matching button.
 * Extra views are added and removed through the container delegate instead.
 */
package ru.gardetra.sbis.main_screen.widget.view

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.IdRes
import java.util.Date
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle
import ru.gardetra.sbis.main_screen.widget.view.fabcontainer.createLazyFabContainer
import ru.gardetra.sbis.main_screen_decl.env.BottomBarContainerDelegate
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Реализация [BottomBarProviderExt] на кнопках [SbisRoundButton] в панели плавающих кнопок. Кнопки создаются в
 * панели при первом обращении к ним.
 *
 * @param containerId идентификатор панели кнопок в разметке активности
 * @param todayButtonConfig конфигурация кнопки, отображающей текущую дату
 * @param containerDelegate делегат контейнера с кнопками
 */
class SbisRoundButtonBottomBarProvider @JvmOverloads constructor(
    @IdRes containerId: Int,
    private val todayButtonConfig: TodayButtonConfig? = null,
    private val containerDelegate: BottomBarContainerDelegate = BottomBarContainerDelegate()
) : BottomBarProviderExt {

    /**
     * Every member below reads its button from fabs on each call and caches nothing here, so after
     * clear it reaches whatever fabs returns next.
     */
    private val fabs = createLazyFabContainer(containerId)

    override val mainFab: View
        get() = fabs.mainFab

    override val extraFabContainer: View
        get() = fabs.container

    /**
     * Установить активность, в которой ищется панель кнопок, и подготовить контейнер с кнопками.
     */
    fun setActivity(activity: Activity) {
        fabs.setActivity(activity)
        // The delegate gets a lazy instead of the panel itself, so fabs.container is not read
        // until the delegate first uses it.
        containerDelegate.setupContainer(lazy { fabs.container })
    }

    /**
     * Забыть панель и кнопки (например, при уничтожении разметки экрана): они будут найдены заново.
     */
    fun clear() {
        fabs.clear()
        // A fresh lazy is needed because a lazy keeps its first value, and the old one may already
        // hold the panel that was just forgotten.
        containerDelegate.setupContainer(lazy { fabs.container })
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both return false.
     */
    override fun isNavigationFabShown(): Boolean = fabs.mainFab.visibility == View.VISIBLE

    override fun isExtraFabShown(): Boolean = fabs.extraFab.visibility == View.VISIBLE

    override fun isExtraFab2Shown(): Boolean = fabs.extraFab2.visibility == View.VISIBLE

    override fun isExtraFab3Shown(): Boolean = fabs.extraFab3.visibility == View.VISIBLE

    override fun isExtraFab4Shown(): Boolean = fabs.extraFab4.visibility == View.VISIBLE

    override fun showExtraFabButton() = fabs.extraFab.show()

    override fun showExtraFab2Button() = fabs.extraFab2.show()

    override fun showExtraFab3Button() = fabs.extraFab3.show()

    override fun showExtraFab4Button() = fabs.extraFab4.show()

    override fun hideExtraFabButton() = fabs.extraFab.hide()

    override fun hideExtraFab2Button() = fabs.extraFab2.hide()

    override fun hideExtraFab3Button() = fabs.extraFab3.hide()

    override fun hideExtraFab4Button() = fabs.extraFab4.hide()

    override fun setExtraFabClickListener(clickListener: View.OnClickListener?) =
        fabs.extraFab.setOnClickListener(clickListener)

    override fun setExtraFab2ClickListener(clickListener: View.OnClickListener?) =
        fabs.extraFab2.setOnClickListener(clickListener)

    override fun setExtraFab3ClickListener(clickListener: View.OnClickListener?) =
        fabs.extraFab3.setOnClickListener(clickListener)

    override fun setExtraFab4ClickListener(clickListener: View.OnClickListener?) =
        fabs.extraFab4.setOnClickListener(clickListener)

    override fun setNavigationFabClickListener(clickListener: View.OnClickListener?) {
        fabs.mainFab.setOnClickListener(clickListener)
        // С обработчиком главная кнопка показывается, без него - скрывается.
        swapFabButton(clickListener != null)
    }

    /**
     * Only the main button changes; the extra and today buttons keep their own visibility.
     */
    override fun swapFabButton(showMain: Boolean) {
        if (showMain) fabs.mainFab.show() else fabs.mainFab.hide()
    }

    /**
     * Puts back the shared navigationButtonStyle, undoing any earlier setNavigationFabStyle.
     */
    override fun resetNavigationFabStyle() {
        fabs.mainFab.style = navigationButtonStyle
    }

    /**
     * The deprecated icon setters all go through setDrawable below, so passing null clears the
     * icon instead of keeping the old image.
     */
    @Deprecated("Для шрифтовых иконок используйте setNavigationFabFontIcon")
    override fun setNavigationFabIcon(drawable: Drawable?) = fabs.mainFab.setDrawable(drawable)

    @Deprecated("Для шрифтовых иконок используйте setExtraFabFontIcon")
    override fun setExtraFabIcon(drawable: Drawable?) = fabs.extraFab.setDrawable(drawable)

    @Deprecated("Для шрифтовых иконок используйте setExtraFab2FontIcon")
    override fun setExtraFab2Icon(drawable: Drawable?) = fabs.extraFab2.setDrawable(drawable)

    @Deprecated("Для шрифтовых иконок используйте setExtraFab3FontIcon")
    override fun setExtraFab3Icon(drawable: Drawable?) = fabs.extraFab3.setDrawable(drawable)

    @Deprecated("Для шрифтовых иконок используйте setExtraFab4FontIcon")
    override fun setExtraFab4Icon(drawable: Drawable?) = fabs.extraFab4.setDrawable(drawable)

    @Deprecated("Для шрифтовых иконок используйте setTodayFabFontIcon")
    override fun setTodayFabIcon(drawable: Drawable?) = fabs.todayExtraFab.setDrawable(drawable)

    override fun setNavigationFabStyle(style: SbisButtonStyle) {
        fabs.mainFab.style = style
    }

    override fun setExtraFabStyle(style: SbisButtonStyle) {
        fabs.extraFab.style = style
    }

    override fun setExtraFab2Style(style: SbisButtonStyle) {
        fabs.extraFab2.style = style
    }

    override fun setExtraFab3Style(style: SbisButtonStyle) {
        fabs.extraFab3.style = style
    }

    override fun setExtraFab4Style(style: SbisButtonStyle) {
        fabs.extraFab4.style = style
    }

    override fun setNavigationFabContentDescription(contentDescription: String) {
        fabs.mainFab.contentDescription = contentDescription
    }

    override fun setExtraFabContentDescription(contentDescription: String) {
        fabs.extraFab.contentDescription = contentDescription
    }

    override fun setExtraFab2ContentDescription(contentDescription: String) {
        fabs.extraFab2.contentDescription = contentDescription
    }

    override fun setExtraFab3ContentDescription(contentDescription: String) {
        fabs.extraFab3.contentDescription = contentDescription
    }

    override fun setExtraFab4ContentDescription(contentDescription: String) {
        fabs.extraFab4.contentDescription = contentDescription
    }

    override fun showTodayExtraFabButton(date: Date, isWorkingDay: Boolean, animate: Boolean) {
        // Без конфигурации кнопка "Сегодня" не показывается.
        todayButtonConfig?.showDate(fabs.todayExtraFab, date, isWorkingDay, animate)
    }

    /**
     * Hiding does not check todayButtonConfig, so it works even when no config was given.
     */
    override fun hideTodayExtraFabButton(animate: Boolean) = fabs.todayExtraFab.hide(animate)

    override fun setTodayExtraFabClickListener(listener: View.OnClickListener?) =
        fabs.todayExtraFab.setOnClickListener(listener)

    /**
     * Extra views are placed and removed by the container delegate, not by fabs.
     */
    override fun addView(view: View, position: Int) = containerDelegate.addView(view, position)

    /**
     * This containerId is the view to remove; the constructor's containerId is not kept as a
     * property.
     */
    override fun removeView(@IdRes containerId: Int) = containerDelegate.removeView(containerId)

    /**
     * A null drawable becomes a text icon with null text, which replaces the previous image rather
     * than leaving it in place.
     */
    private fun SbisRoundButton.setDrawable(drawable: Drawable?) {
        icon = drawable?.let { SbisButtonDrawableIcon(it) } ?: SbisButtonTextIcon(null)
    }

    /**
     * Кнопка на панели, отображающая текущую дату.
     */
    fun interface TodayButtonConfig {

        /**
         * Показать на кнопке [button] дату [date]; [isWorkingDay] - рабочий ли это день, [animate] - с анимацией ли.
         */
        fun showDate(button: SbisRoundButton, date: Date, isWorkingDay: Boolean, animate: Boolean)
    }
}
