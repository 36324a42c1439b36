package ru.gardetra.sbis.design.insets

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import curtains.phoneWindow
import kotlin.jvm.JvmField
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.extentions.findActivityOrNull

/**
 * Колбек установки цвета иконок видимой части статус-бара.
 * При необходимости специфических настроек стоит создавать эту анонимно или обычной имплементацией.
 * Но для большинства возможных сеттингов уже созданы многоразовые имплементации.
 */
fun interface StatusBarDrawerCallback {

    /**
     * These shared instances hold no state, so one object can serve any number of views.
     */
    companion object {

        /**
         * Светлые иконки статус-бара, например, для тёмных областей фона.
         */
        @JvmField
        val LIGHT = StatusBarDrawerCallback { drawer, _ -> drawer.iconColor = StatusBarIconColor.LIGHT }

        /**
         * Тёмные иконки статус-бара, например, для светлых областей фона.
         */
        @JvmField
        val DARK = StatusBarDrawerCallback { drawer, _ -> drawer.iconColor = StatusBarIconColor.DARK }

        /**
         * Отрисовка без явного цвета. Например, когда в текущей области фона изображение.
         */
        @JvmField
        val NO_COLOR = StatusBarDrawerCallback { _, _ -> }
    }

    /**
     * Рисует статус-бар через [drawer] для конкретной [view].
     */
    fun draw(drawer: StatusBarDrawer, view: View)

    /**
     * Класс установки настроек статус-бара по цвету фона указанной view.
     *
     * Алгоритм работы:
     * 1 - Фон получается через [View.getBackground].
     * 2 - Для [ColorDrawable] берём его цвет, для [GradientDrawable] - базовый цвет через [ColorStateList.getDefaultColor].
     * 3 - Если цвет не найден, то настройка не применяется.
     * 4 - Полупрозрачный цвет накладывается на цвет фона по умолчанию.
     * 5 - А далее в [drawer] вызываем [StatusBarIconColor.fromBackgroundColor] с найденным цветом.
     */
    class Background : StatusBarDrawerCallback {

        // Cached after the first translucent background and then reused, even for views with
        // another context.
        @ColorInt
        private var defaultBackgroundColor: Int? = null

        // Alpha of a fully opaque color.
        private val maxColorAlpha: Int = 255

        @ColorInt
        private fun getColor(drawable: Drawable?): Int? {
            // Other drawables give null, and so does a GradientDrawable without a single solid
            // color. draw then leaves iconColor unchanged.
            return when (drawable) {
                is ColorDrawable -> drawable.color
                is GradientDrawable -> drawable.color?.defaultColor
                else -> null
            }
        }

        override fun draw(drawer: StatusBarDrawer, view: View) {
            getColor(view.background)?.let {
                var backgroundColor = it
                // A translucent color is blended over the default background first. For example,
                // 0x80000000 over white gives about 0xFF7F7F7F, which yields light icons.
                if (android.graphics.Color.alpha(backgroundColor) != maxColorAlpha) {
                    // Берём цвет фона, на котором будет отрисовываться полупрозрачный цвет.
                    val defaultBackgroundColor = this.defaultBackgroundColor ?: BackgroundColor.DEFAULT
                        .getColor(view.context)
                        .also { this.defaultBackgroundColor = it }
                    // Цвет, который будем учитывать при определении яркости,
                    // отрисовывается поверх [defaultBackgroundColor] и не имеет прозрачности.
                    backgroundColor = ColorUtils.compositeColors(backgroundColor, defaultBackgroundColor)
                }

                drawer.iconColor = StatusBarIconColor.fromBackgroundColor(backgroundColor)
            }
        }
    }

    /**
     * Отрисовка в установленный раннее цвет. Раннее — это на момент создания класса.
     *
     * @param backgroundColor Цвет для отрисовки статус-бара.
     */
    class Color(@ColorInt private val backgroundColor: Int) : StatusBarDrawerCallback {

        /**
         * The color is fixed at construction, and the view is ignored.
         */
        override fun draw(drawer: StatusBarDrawer, view: View) {
            drawer.iconColor = StatusBarIconColor.fromBackgroundColor(backgroundColor)
        }
    }

    /**
     * Класс для синхронизации цвета статус бара с цветом статус бара на окне, в которое вставлена текущая вьюшка.
     * Ищется окно родительского фрагмента или Activity, отличное от окна самой вьюшки.
     */
    class FromHostWindow : StatusBarDrawerCallback {

        private var window: Window? = null

        /**
         * Lookup order: the nearest parent fragment with its own window, then the host fragment's
         * activity window, then the activity from the view context. A window equal to the view's
         * own window is never returned. findFragment throws when the view is outside a fragment,
         * and runCatching turns that into null.
         */
        private fun findHostWindow(sourceView: View): Window? {
            val sourceWindow = sourceView.phoneWindow
            val hostFragment = runCatching {
                sourceView.findFragment<Fragment>()
            }.getOrNull()
            val parentFragmentView = generateSequence(hostFragment?.parentFragment) { it.parentFragment }
                .mapNotNull { fragment ->
                    fragment.view?.phoneWindow?.takeIf { it != sourceWindow }
                }
                .firstOrNull()
            if (parentFragmentView != null) return parentFragmentView

            val hostFragmentActivityWindow = hostFragment?.activity
                ?.window
                ?.takeIf { it != sourceWindow }
            if (hostFragmentActivityWindow != null) return hostFragmentActivityWindow

            // Запасной вариант — окно Activity из контекста вьюшки.
            return sourceView
                .context
                .findActivityOrNull()
                ?.window
                ?.takeIf { it != sourceWindow }
        }

        override fun draw(drawer: StatusBarDrawer, view: View) {
            // The window is cached only while the view is attached. An unattached view repeats the
            // lookup on every call, and detaching clears the cache.
            val hostWindow = window ?: findHostWindow(view)?.also {
                window = it
                if (!view.isAttachedToWindow) {
                    window = null
                    return@also
                }
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        view.removeOnAttachStateChangeListener(this)
                        window = null
                    }
                })
            } ?: return
            // The host's light-status-bar flag is read from its decor view's insets controller.
            val insetsController = WindowCompat.getInsetsController(hostWindow, hostWindow.decorView)
            // Светлый статус-бар окна-хоста требует тёмных иконок.
            drawer.iconColor = if (insetsController.isAppearanceLightStatusBars) {
                StatusBarIconColor.DARK
            } else {
                StatusBarIconColor.LIGHT
            }
        }
    }
}
