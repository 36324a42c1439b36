package ru.gardetra.sbis.design.container.view.overlay

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.container.R
import ru.gardetra.sbis.design.container.locator.watcher.Area
import timber.log.Timber

/**
 * Контроллер для управления отображением [OverlayWithRectView].
 *
 * @property overlayView - ссылка на настраиваемый элемент [OverlayWithRectView].
 */
internal class OverlayController(private val overlayView: OverlayWithRectView) {

    /**
     * Скрыть и отцепить [overlayView]
     * @param isAnimated - анимировать ли
     */
    fun hide(isAnimated: Boolean) {
        if (isAnimated) {
            val fadeOutAnimation =
                AnimationUtils.loadAnimation(overlayView.context, R.anim.container_fade_out)
            overlayView.startAnimation(fadeOutAnimation)
        }
        val parent = overlayView.parent
        // Removal happens whether or not a fade-out was started; a missing parent is only logged,
        // never thrown.
        if (parent is ViewGroup) {
            parent.removeView(overlayView)
        } else {
            Timber.e(NullPointerException("Не найден родитель OverlayWithRectView. Удаление его из родителя невозможно."))
        }
    }

    /**
     * Установить параметры отображения картинки-маски.
     *
     * Параметры по-умолчанию такие же, как и у текущего обьекта реализации [OverlayWithRectView]
     * @param theAreas список зон, которые не должны быть увеличены
     * @param bounds границы видимой области экрана
     * @param dimColor цвет затемнения фона
     * @param outerCornerRadius радиус закругления внешних углов rootView в [px]
     */
    fun setParams(
        theAreas: List<Area> = overlayView.getAreas(),
        bounds: Rect = overlayView.getBoundsRect(),
        @ColorInt dimColor: Int = overlayView.getDimColor(),
        outerCornerRadius: Float = overlayView.getOuterCutCornersRadius()
    ) {
        // Defaults read the current state, so callers can pass only the values they change.
        overlayView.setAreas(theAreas)
        overlayView.setBoundsRect(bounds)
        overlayView.setDimColor(dimColor)
        overlayView.setOuterCutCornersRadius(outerCornerRadius)
    }

    /**
     * Отобразить [overlayView]
     * @param isAnimated - анимировать ли
     * @param rootView - к чему прикрепить
     */
    fun show(isAnimated: Boolean, rootView: ViewGroup) {
        // addView throws if the view already has a parent, so a repeated show() is a no-op.
        if (overlayView.parent == null) {
            // Index 0 places the overlay beneath rootView's existing children.
            rootView.addView(overlayView, 0)
            if (isAnimated) {
                val fadeInAnimation =
                    AnimationUtils.loadAnimation(overlayView.context, R.anim.container_fade_in)
                overlayView.startAnimation(fadeInAnimation)
            }
        }
    }

    companion object {

        /**
         * Получить [OverlayController] для [rootView].
         * Если не был создан для данной rootView, то создадим.
         * @param rootView корневая вьюшка, к которой нужно привязать контроллер
         * @return [OverlayController], связанный с rootView
         */
        fun getOrCreate(rootView: ViewGroup): OverlayController {
            val controller = findController(rootView) ?: createController(rootView)
            return controller
        }

        private fun createController(rootView: ViewGroup): OverlayController {
            val overlayView = OverlayWithRectView(rootView.context)
            val controller = OverlayController(overlayView)
            // The tag lets findController map the view back to this controller. The view is not
            // attached here; show() does that.
            overlayView.setTag(R.id.overlay_view_owner_list_key, controller)
            return controller
        }

        /**
         * Найти в rootView [OverlayWithRectView] и вернуть для неё [OverlayController].
         *
         * @param rootView корневая вьюшка, которая могла содержать [OverlayWithRectView]
         * @return [OverlayController] найденной [OverlayWithRectView] иначе null
         */
        private fun findController(rootView: ViewGroup): OverlayController? {
            // Only overlays currently in rootView's hierarchy are found; after hide() has removed
            // the view, this returns null and a new controller is created. The safe cast also
            // yields null when the tag is missing or holds another type.
            return rootView.findViewById<View>(R.id.container_dim_overlay_view)
                ?.getTag(R.id.overlay_view_owner_list_key) as? OverlayController
        }
    }
}
