package ru.gardetra.sbis.design.inline_spoiler

import android.content.Context
import android.graphics.Path
import android.view.View
import ru.gardetra.sbis.design.inline_spoiler.contract.ContentVisibilityListener
import ru.gardetra.sbis.design.inline_spoiler.contract.InlineSpoilerApi
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Низкоуровневый API наложения спойлера на любую [View].
 *
 * Рекомендуемый вариант — использовать [ru.gardetra.sbis.design.inline_spoiler.InlineSpoilerLayout].
 * Если для кастомной вью нет вспомогательной вью, можно использовать InlineSpoilerOverlay.
 *
 * [InlineSpoilerOverlay] использует [View.getOverlay]. Ограничения у [ViewGroupOverlay] нет
 * (overlay поверх [android.view.ViewGroup.dispatchDraw] и поверх дочерних представлений).
 */
class InlineSpoilerOverlay private constructor(
    private val drawable: InlineSpoilerDrawable,
) : InlineSpoilerApi {

    /**
     * Создаёт [InlineSpoilerDrawable] из переданного [context].
     */
    constructor(context: Context) : this(
        InlineSpoilerDrawable(context)
    )

    /** Текущий владелец overlay — чтобы уметь корректно detach. */
    private var attachedView: View? = null

    // region слушатели
    private val layoutListener = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
        drawable.setBounds(0, 0, right - left, bottom - top)
        // Bounds are in the host's local coordinates. For example, left 100 and right 300 give
        // bounds 0..200. The path is rebuilt on every layout the listener reports.
        drawable.invalidatePath()
    }

    /**
     * Keeps the drawable's lifecycle in step with later window attach and detach of the host while
     * the overlay is attached.
     */
    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            drawable.onHostAttached()
        }

        override fun onViewDetachedFromWindow(v: View) {
            drawable.onHostDetached()
        }
    }
    // endregion

    // region API
    /**
     * Добавляет [InlineSpoilerDrawable] в overlay вью [view].
     * 1. Синхронизирует bounds по [View.getWidth]/[View.getHeight] и ставит [InlineSpoilerDrawable.invalidatePath].
     * 2. Регистрирует [View.OnLayoutChangeListener] — при нативном layout пересчитывается path.
     * 3. Регистрирует [View.OnAttachStateChangeListener] для подключения/отключения drawable от хоста.
     *
     * Повторный вызов без [detach] бросит [IllegalStateException].
     */
    fun attachTo(view: View) {
        // One host at a time. A second attachTo without detach fails here before any listener is
        // added.
        check(attachedView == null) { "InlineSpoilerDrawable is already attached. Call detach() first." }
        attachedView = view

        // Мгновенно синхронизируем размеры
        if (view.width > 0 && view.height > 0) {
            drawable.setBounds(0, 0, view.width, view.height)
            drawable.invalidatePath()
        }

        view.addOnLayoutChangeListener(layoutListener)
        view.addOnAttachStateChangeListener(attachStateListener)

        // ViewOverlay дравится над content view, включая дочерние cview - рисуем над ними
        view.overlay.add(drawable)

        // The attach listener only fires on later attachments, so an already attached host is
        // started here.
        if (view.isAttachedToWindow) {
            drawable.onHostAttached()
        }
    }

    /**
     * Снимает overlay и все слушатели.
     */
    fun detach() {
        // A call without a prior attachTo, or a repeated call, does nothing.
        val v = attachedView ?: return
        attachedView = null
        // The attach listener is removed below and won't stop the drawable, so it is stopped here
        // even if the host stays in a window.
        drawable.onHostDetached()
        v.overlay.remove(drawable)
        v.removeOnAttachStateChangeListener(attachStateListener)
        v.removeOnLayoutChangeListener(layoutListener)
    }

    override fun hideContent() {
        drawable.hideContent()
    }

    override fun isContentHidden(): Boolean {
        return drawable.isContentHidden()
    }

    override fun pauseParticleAnimation() {
        drawable.pauseParticleAnimation()
    }

    override fun removePathBuilder() {
        drawable.removePathBuilder()
    }

    override fun resumeParticleAnimation() {
        drawable.resumeParticleAnimation()
    }

    override fun setAnimationEnabled(isEnabled: Boolean) {
        drawable.setAnimationEnabled(isEnabled)
    }

    override fun setBackgroundColor(sbisColor: SbisColor) {
        drawable.setBackgroundColor(sbisColor)
    }

    override fun setContentVisibilityListener(listener: ContentVisibilityListener?) {
        drawable.setContentVisibilityListener(listener)
    }

    override fun setParticleColor(sbisColor: SbisColor) {
        drawable.setParticleColor(sbisColor)
    }

    override fun setPathBuilder(pathBuilder: Path.() -> Unit) {
        drawable.setPathBuilder(pathBuilder)
    }

    override fun showContent(isAnimated: Boolean) {
        drawable.showContent(isAnimated)
    }
    // endregion
}
