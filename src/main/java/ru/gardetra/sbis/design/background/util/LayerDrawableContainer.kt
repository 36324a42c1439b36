package ru.gardetra.sbis.design.background.util

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.CallSuper

/**
 * Класс-контейнер для набора слоев [Drawable].
 *
 * @param initialCapacity    изначальный размер набора слоев.
 */
open class LayerDrawableContainer(
    initialCapacity: Int
) : Drawable() {

    /**
     * Набор слоев.
     */
    private val layers: Array<Drawable?> = arrayOfNulls(initialCapacity)

    /**
     * Прозрачность.
     */
    private var alpha = 255

    /**
     * Фильтр цвета
     */
    private var colorFilter: ColorFilter? = null

    /**
     * Калбек для слоев.
     */
    private val layerCallback = LayerDrawableCallback()

    /**
     * Производит необходимые синхронизации слоя [d] с текущим состоянием [LayerDrawableContainer].
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun initializeLayerDrawable(d: Drawable) {
        // The callback is detached while the layer's state is synced, so invalidations from these
        // setters do not reach the container. setLayer then invalidates once.
        d.callback = null

        d.alpha = alpha
        d.colorFilter = colorFilter
        d.level = level
        d.state = state
        d.bounds = bounds
        d.layoutDirection = layoutDirection

        // The callback is reattached only after the layer matches the container's alpha, filter,
        // level, state, bounds and direction.
        d.callback = layerCallback
    }

    /**
     * Отвязывает калбек от слоя [d].
     */
    private fun releaseLayerDrawable(d: Drawable) {
        d.callback = null
    }

    /**
     * Выполняет действие [action] для каждого слоя, предварительно заблокировав [layerCallback].
     *
     * @return [Boolean] – [true], если [action] вернул хотя бы для одного слоя значение [true].
     */
    private inline fun updateEachLayer(action: (Drawable) -> Boolean): Boolean {
        var hasChanges = false
        try {
            // While locked, layer invalidations only set a flag. Unlock turns them into at most
            // one invalidateSelf for the whole pass.
            layerCallback.lockInvalidation()
            layers.forEach { layer ->
                if (layer != null && action(layer)) {
                    hasChanges = true
                }
            }
        } finally {
            // Unlocking in finally keeps a throwing action from leaving the lock set, which would
            // drop all later layer invalidations.
            layerCallback.unlockInvalidation()
        }
        return hasChanges
    }

    /**
     * Валидирует индекс слоя.
     *
     * @throws IndexOutOfBoundsException – если [index] >= [layers].size.
     */
    private fun validateLayerIndex(index: Int) {
        // Only the upper bound is checked. A negative index passes and fails at the array access
        // with ArrayIndexOutOfBoundsException.
        if (index >= layers.size) {
            throw IndexOutOfBoundsException("Target layer index ($index) is greater than container capacity (${layers.size}).")
        }
    }

    /** См. [Drawable].  */
    @CallSuper
    override fun draw(canvas: Canvas) {
        layers.forEach {
            // Null slots and invisible layers are not drawn.
            it?.takeIf { it.isVisible }?.draw(canvas)
        }
    }

    /** См. [Drawable].  */
    override fun getAlpha(): Int = alpha

    /** См. [Drawable].  */
    override fun getColorFilter(): ColorFilter? = colorFilter

    /** См. [Drawable].  */
    override fun getIntrinsicHeight(): Int =
        layers.maxOf { layer -> layer?.takeIf { it.isVisible }?.intrinsicHeight ?: 0 }

    /** См. [Drawable].  */
    override fun getIntrinsicWidth(): Int =
        layers.maxOf { layer -> layer?.takeIf { it.isVisible }?.intrinsicWidth ?: 0 }

    /**
     * Возвращает слой, лежащий по индексу [index].
     *
     * @param index значение в диапазоне (0..layers.size - 1).
     *
     * @throws IndexOutOfBoundsException если слой по индексу [index] вне диапазона.
     */
    fun getLayer(index: Int): Drawable? {
        validateLayerIndex(index)
        return layers[index]
    }

    /** См. [Drawable].  */
    @Deprecated("Deprecated in Java")
    @Suppress("MagicNumber", "DEPRECATION")
    override fun getOpacity(): Int =
        layers.fold(layers.firstOrNull()?.opacity ?: PixelFormat.TRANSLUCENT) { op, layer ->
            if (layer == null) op else resolveOpacity(op, layer.opacity)
        }

    /** См. [Drawable].  */
    @CallSuper
    override fun jumpToCurrentState() {
        layers.forEach { it?.jumpToCurrentState() }
    }

    /** См. [Drawable].  */
    @CallSuper
    public override fun onBoundsChange(bounds: Rect) {
        updateEachLayer {
            // The return value is not used for bounds. Only the lock's coalescing matters here.
            it.bounds = bounds
            true
        }
    }

    /** См. [Drawable].  */
    @SuppressLint("ObsoleteSdkInt")
    @CallSuper
    override fun onLayoutDirectionChanged(layoutDirection: Int): Boolean =
        updateEachLayer { it.setLayoutDirection(layoutDirection) }

    /** См. [Drawable].  */
    @CallSuper
    public override fun onLevelChange(level: Int): Boolean {
        // A true result from any layer makes Drawable.setLevel invalidate the container.
        return updateEachLayer { it.setLevel(level) }
    }

    /** См. [Drawable].  */
    @CallSuper
    public override fun onStateChange(state: IntArray): Boolean {
        return updateEachLayer { it.setState(state) }
    }

    /** См. [Drawable].  */
    override fun isStateful(): Boolean =
        layers.any { it?.isStateful == true }

    /** См. [Drawable].  */
    @CallSuper
    override fun setAlpha(alpha: Int) {
        this.alpha = alpha
        // This runs outside the lock, so each layer that invalidates on alpha forwards that
        // separately.
        layers.forEach { it?.alpha = alpha }
    }

    /** См. [Drawable].  */
    @CallSuper
    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
        layers.forEach { it?.colorFilter = colorFilter }
    }

    /**
     * Устанавливает [Drawable], лежащий по индексу [index].
     *
     * @param index значение в диапазоне (0..layers.size - 1).
     *
     * @throws IndexOutOfBoundsException если слой по индексу [index] вне диапазона.
     */
    fun setLayer(index: Int, drawable: Drawable?) {
        val currentLayer = getLayer(index)
        // Setting the layer already stored is a no-op with no invalidation.
        if (currentLayer != drawable) {
            currentLayer?.let {
                // Once cleared, the old layer can no longer invalidate or schedule through this
                // container.
                releaseLayerDrawable(it)
            }
            layers[index] = drawable
            drawable?.let {
                initializeLayerDrawable(it)
            }
            // This also invalidates when the slot is cleared with null.
            invalidateSelf()
        }
    }

    /** См. [Drawable].  */
    @CallSuper
    override fun setVisible(visible: Boolean, restart: Boolean): Boolean =
        super.setVisible(visible, restart).also {
            // Only the container's own visibility change is returned. The layers' results are
            // ignored.
            layers.forEach { it?.setVisible(visible, restart) }
        }

    /**
     * Кастомный калбек для слоев.
     *
     * Позволяет вносить множественные изменения внутри изменяемых слоев.
     * Выполняет перехват вызовов [Callback.invalidateDrawable] и [Callback.scheduleDrawable] и проксирует их
     * в [LayerDrawableContainer]. Перенаправление инвалидации можно заблокировать с помощью [lockInvalidation]
     * для всех слоев разом.
     */
    inner class LayerDrawableCallback : Callback {

        /**
         * Флаг блокировки перенаправления инвалидации.
         */
        private var invalidationLocked = false

        /**
         * Флаг запрос инвалидации [LayerDrawableContainer].
         *
         * Взводится вместо реального перенаправления инвалидации, если [invalidationLocked].
         */
        private var invalidationRequested = false

        /** См. [Callback]. */
        override fun invalidateDrawable(who: Drawable) {
            if (invalidationLocked) {
                // Several invalidations during one locked pass collapse into a single request.
                invalidationRequested = true
            } else {
                invalidateSelf()
            }
        }

        /**
         * Блокировка перенаправления вызовов [invalidateSelf] от всех слоев.
         */
        fun lockInvalidation() {
            // The lock is a plain flag, not a counter. A nested unlock would release the outer
            // lock early.
            invalidationLocked = true
        }

        /** См. [Callback]. */
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            // Scheduling is forwarded even while invalidation is locked.
            scheduleSelf(what, `when`)
        }

        /**
         * Снятие блокировки [invalidateSelf].
         */
        fun unlockInvalidation() {
            invalidationLocked = false
            if (invalidationRequested) {
                invalidationRequested = false
                invalidateSelf()
            }
        }

        /** См. [Callback]. */
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            unscheduleSelf(what)
        }
    }
}

/**
 * Возвращает слой по индексу [index] или создает [factory] новый.
 *
 * @see LayerDrawableContainer.setLayer
 */
internal inline fun <reified T : Drawable> LayerDrawableContainer.getOrCreateLayer(
    index: Int,
    factory: () -> T
): T =
    getLayer(index) as? T ?: factory().also {
        // A layer of another type, or an empty slot, is replaced by the new one through setLayer.
        setLayer(index, it)
    }
