package ru.gardetra.sbis.design.background

import android.content.Context
import android.graphics.Rect
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.background.layer.LayerDrawableHolder
import ru.gardetra.sbis.design.background.layer.fill.BackgroundFillLayer
import ru.gardetra.sbis.design.background.layer.fill.FillDrawableHolder
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLayer
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLoadingCallback
import ru.gardetra.sbis.design.background.layer.image.ImageDrawableHolder
import ru.gardetra.sbis.design.background.layer.image.ImageLayerState
import ru.gardetra.sbis.design.background.layer.texture.BackgroundTextureLayer
import ru.gardetra.sbis.design.background.layer.texture.TextureDrawableHolder
import ru.gardetra.sbis.design.background.util.LayerDrawableContainer

/**
 * Drawable для отображения фона, включающий несколько слоев отрисовки.
 *
 * Последовательность слоев снизу-вверх:
 * 1. картинка [BackgroundImageLayer]
 * 2. заливка цветом [BackgroundFillLayer]
 * 3. текстура [BackgroundTextureLayer]
 *
 * Обеспечивает доставку событий жизненного цикла View и геометрии Drawable каждому слою отрисовки,
 * проксируя их вызовы. Слой создаётся при установке значения и удаляется при установке null
 * через сеттер *Layer.
 *
 * @constructor приватный, создание через фабрику [LayerBuilder]
 */
@Suppress("LeakingThis")
class SabyBackgroundDrawable private constructor(context: Context) :
    LayerDrawableContainer(LAYER_COUNT) {

    /**
     * Выставить цвет фона.
     * @param layer слой фона
     */
    fun setFillLayer(layer: BackgroundFillLayer?) {
        fill = layer
    }

    /**
     * Выставить изображение текстурки.
     * @param layer слой текстурки
     */
    fun setTextureLayer(layer: BackgroundTextureLayer?) {
        texture = layer
    }

    /**
     * Выставить заднее изображение.
     * @param layer     слой задника
     * @param callback  колбэк загрузки задника
     */
    fun setImageLayer(layer: BackgroundImageLayer?, callback: BackgroundImageLoadingCallback? = null) {
        // A null layer drops the callback as well and releases the image holder.
        image = layer?.let { ImageLayerState(layer, callback) }
    }

    /**
     * Поддержка жизненного цикла View.
     */
    fun onAttachedToWindow() {
        // The flag makes repeated calls no-ops, so holders never get two attach events in a row.
        if (!isAttachedToWindow) {
            isAttachedToWindow = true
            layers.forEach { it?.dispatchAttachedToWindow() }
        }
    }

    /**
     * Поддержка жизненного цикла View.
     */
    fun onDetachedFromWindow() {
        if (isAttachedToWindow) {
            isAttachedToWindow = false
            layers.forEach { it?.dispatchDetachedFromWindow() }
        }
    }

    /**
     * Обрабатывает событие об изменении границ Drawable.
     */
    public override fun onBoundsChange(newBounds: Rect) {
        super.onBoundsChange(newBounds)
        layers.forEach { it?.dispatchBoundsChanged(newBounds) }
    }

    /**
     * Строитель [SabyBackgroundDrawable].
     */
    class LayerBuilder(context: Context) {
        private val sabyBackground = SabyBackgroundDrawable(context)

        /**
         * Создать строитель со слоями из модели фона.
         */
        constructor(context: Context, model: SabyBackgroundModel) : this(context) {
            // Layers from the model are applied first; later builder calls replace them per layer.
            sabyBackground.setModel(model)
        }

        /**
         * Построить предварительно настроенный объект [SabyBackgroundDrawable] со всеми заданными
         * параметрами для каждого слоя
         */
        fun build(): SabyBackgroundDrawable = sabyBackground

        /**
         * Установить слой изображения фона
         */
        fun image(layer: BackgroundImageLayer, callback: BackgroundImageLoadingCallback? = null) = apply {
            sabyBackground.setImageLayer(layer, callback)
        }

        /**
         * Установить слой цвета фона
         * @see image
         */
        fun fill(layer: BackgroundFillLayer) = apply {
            sabyBackground.setFillLayer(layer)
        }

        /**
         * Установить слой текстуры фона
         * @see image
         */
        fun texture(layer: BackgroundTextureLayer) = apply {
            sabyBackground.setTextureLayer(layer)
        }
    }

    /**
     * Держатели слоёв отрисовки по индексам слоёв.
     */
    internal val layers = arrayOfNulls<LayerDrawableHolder<*>>(LAYER_COUNT)

    internal var isAttachedToWindow: Boolean = false

    /**
     * Установить настройки фона из модели.
     *
     * @param model                 модель фона
     * @param imageLoadingCallback  колбэк о загрузке фона
     */
    fun setModel(model: SabyBackgroundModel?, imageLoadingCallback: BackgroundImageLoadingCallback? = null) {
        // A null model sets all three layers to null and so releases every holder.
        setImageLayer(model?.imageLayer, imageLoadingCallback)
        setFillLayer(model?.fillLayer)
        setTextureLayer(model?.textureLayer)
    }

    /**
     * Делегат свойства слоя: при установке значения создаёт держатель слоя, если его ещё нет,
     * и привязывает к нему значение; при установке null удаляет слой.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <C> delegateLayerBinder(layerIndex: Int, createHolder: () -> LayerDrawableHolder<C>) =
        object : ReadWriteProperty<Any?, C?> {
            private var value: C? = null

            override fun getValue(thisRef: Any?, property: KProperty<*>): C? {
                return value
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: C?) {
                // An equal value is ignored, so reassigning the same layer neither rebinds nor
                // recreates its holder.
                if (this.value != value) {
                    this.value = value
                    if (value == null) {
                        releaseLayer(layerIndex)
                    } else {
                        // The cast holds because the holder at this index can only come from this
                        // delegate's own createHolder.
                        val binder = installLayer(layerIndex, createHolder) as LayerDrawableHolder<C>
                        binder.bind(value)
                    }
                }
            }
        }

    /**
     * Clear the slot first, then send detach only if attach was sent, so every holder gets paired
     * attach/detach events before its drawable leaves the container.
     */
    private fun releaseLayer(index: Int) {
        layers[index]?.let { holder ->
            layers[index] = null
            if (isAttachedToWindow) {
                holder.dispatchDetachedFromWindow()
            }
            setLayer(index, null)
        }
    }

    private fun installLayer(index: Int, createHolder: () -> LayerDrawableHolder<*>): LayerDrawableHolder<*> {
        // An existing holder is reused and only rebound; only releaseLayer frees a slot.
        layers[index]?.let { return it }
        return createHolder().also { layer ->
            layers[index] = layer
            setLayer(index, layer.drawable)
            // A holder created while already attached would otherwise never get its attach event,
            // and its later detach would be unpaired.
            if (isAttachedToWindow) {
                layer.dispatchAttachedToWindow()
            }
        }
    }

    /**
     * These delegates are created after layers and isAttachedToWindow in declaration order,
     * because their setters read both.
     */
    private var image: ImageLayerState? by delegateLayerBinder(IMAGE_INDEX) {
        ImageDrawableHolder(context)
    }
    private var fill: BackgroundFillLayer? by delegateLayerBinder(FILL_INDEX) {
        FillDrawableHolder(context)
    }
    private var texture: BackgroundTextureLayer? by delegateLayerBinder(TEXTURE_INDEX) {
        TextureDrawableHolder(context)
    }

    companion object {
        /**
         * Indices are slots in the container, bottom to top as in the class doc; LAYER_COUNT must
         * exceed the largest index.
         */
        private const val LAYER_COUNT = 3
        private const val IMAGE_INDEX = 0
        private const val FILL_INDEX = 1
        private const val TEXTURE_INDEX = 2
    }
}
