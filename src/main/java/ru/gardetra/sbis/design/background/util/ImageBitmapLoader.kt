package ru.gardetra.sbis.design.background.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmapOrNull
import ru.gardetra.sbis.design.background.layer.GraphicResource
import ru.gardetra.sbis.design.saby_image_view.SabyImageDrawable
import ru.gardetra.sbis.saby_image.decl.SabyImageCorrection
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import ru.gardetra.sbis.saby_image.decl.SabyImageLoadingCallback
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholder
import ru.gardetra.sbis.saby_image.decl.SabyImageRequest
import ru.gardetra.sbis.saby_image.decl.SabyImageScale

/**
 * Вспомогательная сущность, которая будет инкапсулировать логику загрузки изображения и отслеживание её результатов.
 *
 * @property context контекст.
 */
internal class ImageBitmapLoader(private val context: Context) {

    /**
     * Drawable, который отвечает за загрузку изображения с сервера.
     */
    private var drawable: SabyImageDrawable? = null

    /**
     * Строгая ссылка на коллбэк [drawable], так как [Drawable] хранит его через слабую ссылку.
     */
    private var drawableCallback: ImageDrawableCallback? = null

    /**
     * Кэшированная размерность изображения.
     *
     * Эта информация не всегда имеется сразу в [Drawable], но поскольку она является необходимой для правильного
     * вычисления размеров, тогда информация о изображении кэшируется локально и повторно используется
     * в случае пересоздания [Drawable] для того, чтобы не вычислять размеры до получения ответа с сервера.
     */
    internal var imageInfo: SabyImageInfo? = null

    /**
     * Был ли выполнен вызов onAttach с метода, который привязал заработал drawable.
     */
    private var isAttached = false

    /**
     * Кэшированное значение спецификации для ширины изображения.
     */
    private var bitmapWidthSpec = 0

    /**
     * Кэшированное значение спецификации для высоты изображения.
     */
    private var bitmapHeightSpec = 0

    /**
     * Проставляет границы [Drawable] на основе кэшированной спецификации.
     */
    internal fun invalidateBitmapBounds(drawable: Drawable) {
        setBoundsSpec(drawable, bitmapWidthSpec, bitmapHeightSpec, imageInfo)
    }

    /**
     * Если [drawable] = null, то функция создаст его с нужными настройками.
     */
    private fun requireDrawable() = drawable ?: SabyImageDrawable(
        context = context,
    ).apply {
        setScale(
            scale = SabyImageScale.CENTER_CROP
        )
        setRetainOnFailure(true)
        setAnimationFadeDuration(0)
        drawable = this

        // A drawable created after attach() was called must be attached too. It also takes the
        // bounds from the specs cached so far.
        if (isAttached) onAttach()
        invalidateBitmapBounds(this)
    }

    /**
     * Преобразует размер из параметров разметки в спецификацию, подставляя размер родителя.
     */
    private fun resolveBitmapSizeSpec(sourceSize: Int, parentSize: Int): Int {
        // The input is either a layout param or a spec cached earlier, since setParentBounds feeds
        // the cached specs back in. MATCH_PARENT (-1) and WRAP_CONTENT (-2) map to EXACTLY and
        // AT_MOST. A plain pixel size such as 300 has no mode bits, so it reads as UNSPECIFIED.
        val specMode = when (sourceSize) {
            ViewGroup.LayoutParams.MATCH_PARENT -> MeasureSpec.EXACTLY
            ViewGroup.LayoutParams.WRAP_CONTENT -> MeasureSpec.AT_MOST
            else -> MeasureSpec.getMode(sourceSize)
        }

        // EXACTLY and AT_MOST always take the parent size, so a resized parent updates them.
        // UNSPECIFIED keeps its own size. Example: WRAP_CONTENT with a parent width of 1080 gives
        // AT_MOST 1080.
        val sourceSize = when (specMode) {
            MeasureSpec.UNSPECIFIED -> {
                MeasureSpec.getSize(sourceSize)
            }

            else -> {
                parentSize
            }
        }

        return MeasureSpec.makeMeasureSpec(sourceSize, specMode)
    }

    /**
     * Вычисляет итоговый размер по спецификации, ограничивая размер изображения для режима AT_MOST.
     */
    private fun resolveSize(spec: Int, imageSize: Int): Int {
        val result = MeasureSpec.getSize(spec)
        return when (MeasureSpec.getMode(spec)) {
            // Example: for AT_MOST 1080, an image 500 wide gives 500 and one 2000 wide gives 1080.
            // Without imageInfo the image size is 0, so the bounds stay empty until loading
            // succeeds.
            MeasureSpec.AT_MOST -> imageSize.coerceAtMost(result)
            else -> result
        }
    }

    /**
     * Проставляем границы [drawable] по спецификации, если они изменились.
     */
    private fun setBoundsSpec(
        drawable: Drawable,
        widthSpec: Int,
        heightSpec: Int,
        info: SabyImageInfo?
    ) {
        val width = resolveSize(widthSpec, info?.width ?: 0)
        val height = resolveSize(heightSpec, info?.height ?: 0)

        val drawableWidth = drawable.bounds.width()
        val drawableHeight = drawable.bounds.height()

        if (drawableWidth != width || drawableHeight != height) {
            // The callback is detached while the bounds change, so invalidations raised during
            // setBounds reach no one. The single invalidateDrawable afterwards makes
            // ImageDrawableCallback render one bitmap at the final size. The callback is restored
            // only if one was set.
            val originalCallback = drawable.callback
            drawable.callback = null
            drawable.setBounds(0, 0, width, height)
            originalCallback?.invalidateDrawable(drawable)
            originalCallback?.let { drawable.callback = it }
        }
    }

    /**
     * Вызов onAttach для [drawable], если он есть.
     */
    fun attach() {
        // The flag is kept even with no drawable, so requireDrawable can attach one created later.
        isAttached = true
        drawable?.onAttach()
    }

    /**
     * Вызов onDetach для [drawable], если он есть.
     */
    fun detach() {
        isAttached = false
        drawable?.onDetach()
    }

    /**
     * Устанавливаем свой коллбэк на получение bitmap из [drawable].
     *
     * @see ImageBitmapLoader.ImageDrawableCallback
     *
     * Проверяем [loadingParams] на необходимые заглушки для [drawable].
     */
    fun load(loadingParams: LoadingParams) {
        val request = when (val graphicResource = loadingParams.resource) {
            is GraphicResource.ImageUri -> SabyImageRequest(
                uri = graphicResource.value,
                correction = loadingParams.correction,
                calculateLuminance = loadingParams.calculateLuminance
            )

            is GraphicResource.DrawableResource -> SabyImageRequest(
                drawableResId = graphicResource.res,
                correction = loadingParams.correction,
                calculateLuminance = loadingParams.calculateLuminance
            )
        }

        val drawable = requireDrawable()
        // Each load replaces the previous bitmap callback, so only the latest
        // LoadingParams.callback receives bitmaps.
        drawableCallback = ImageDrawableCallback(loadingParams.callback)
        drawable.callback = drawableCallback

        drawable.setPlaceholder(loadingParams.placeholder
            ?.let { res ->
                SabyImagePlaceholder(
                    drawableResId = res,
                    scale = SabyImageScale.FIT_CENTER
                )
            }
        )

        drawable.setFailurePlaceholder(loadingParams.failurePlaceholder
            ?.let { res ->
                SabyImagePlaceholder(
                    drawableResId = res,
                    scale = SabyImageScale.FIT_CENTER
                )
            }
        )

        drawable.load(
            request = request,
            callback = object : SabyImageLoadingCallback {

                override fun onIntermediateSuccess(imageInfo: SabyImageInfo?) {
                    loadingParams.loadingCallback?.onIntermediateSuccess(imageInfo)
                }

                override fun onLoadingFailure(throwable: Throwable) {
                    loadingParams.loadingCallback?.onLoadingFailure(throwable)
                }

                // The info is cached before the bounds are recomputed, because AT_MOST sizes
                // depend on the image dimensions.
                override fun onLoadingSuccess(imageInfo: SabyImageInfo?) {
                    this@ImageBitmapLoader.imageInfo = imageInfo
                    invalidateBitmapBounds(drawable)
                    loadingParams.loadingCallback?.onLoadingSuccess(imageInfo)
                }
            },
            silentMode = true
        )
    }

    /**
     * Устанавливаем стандартные значения, снимаем коллбэки.
     */
    fun reset() {
        // Zero specs are UNSPECIFIED with size 0, which gives empty bounds until setBitmapSize is
        // called.
        bitmapWidthSpec = 0
        bitmapHeightSpec = 0
        imageInfo = null

        // Detaching and clearing the callback stops the old drawable from delivering bitmaps. The
        // next load creates a fresh drawable.
        drawable?.onDetach()
        drawable?.callback = null
        drawable = null
    }

    /**
     * Применяем новые размеры, после рассчетов.
     */
    fun setBitmapSize(width: Int, height: Int, parentBounds: Rect) {
        bitmapWidthSpec = resolveBitmapSizeSpec(width, parentBounds.width())
        bitmapHeightSpec = resolveBitmapSizeSpec(height, parentBounds.height())

        drawable?.let { invalidateBitmapBounds(it) }
    }

    /**
     * Применяем размеры на главном виде в [bounds]
     */
    fun setParentBounds(bounds: Rect) {
        // Re-resolving the cached specs keeps their modes and fixed UNSPECIFIED sizes and replaces
        // only the parent-dependent sizes.
        setBitmapSize(bitmapWidthSpec, bitmapHeightSpec, bounds)
    }

    /**
     * Обработчик для работы с bitmap загруженного изображения.
     */
    class ImageDrawableCallback(
        private val callback: BitmapDrawableCallback
    ) : Drawable.Callback {

        private val handler = Handler(Looper.getMainLooper())

        override fun invalidateDrawable(who: Drawable) {
            val width = who.bounds.width()
            val height = who.bounds.height()

            // A bitmap cannot be created with zero width or height. Empty bounds, such as the
            // initial 0 specs, therefore produce no onBitmapLoaded call.
            if (width > 0 && height > 0) {
                val bitmap = who.toBitmapOrNull(width = width, height = height)
                if (bitmap != null) callback.onBitmapLoaded(bitmap)
            }
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
            // The drawable passes an absolute uptime, so it is turned into a delay. A time already
            // in the past gives a negative delay, which Handler treats as 0.
            val delay = time - SystemClock.uptimeMillis()
            handler.postDelayed(what, delay)
        }

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            handler.removeCallbacks(what)
        }
    }

    /**
     * Коллбэк для получения bitmap из [Drawable].
     */
    fun interface BitmapDrawableCallback {

        /**
         * Событие выполняется при получении bitmap.
         */
        fun onBitmapLoaded(bitmap: Bitmap)
    }

    /**
     * Параметры для загрузки изображения.
     *
     * @property resource ресурс изображения
     * @property correction данные о коррекции для изображения
     * @property callback коллбэк для получения bitmap
     * @property loadingCallback коллбэк для получения данных о завершении загрузки
     * @property placeholder заглушка для успешной загрузки
     * @property failurePlaceholder заглушка для неудачной загрузки
     * @property calculateLuminance если `true`, значение яркости изображения будет вычислено при стандартной загрузке
     */
    data class LoadingParams(
        val resource: GraphicResource,
        val correction: SabyImageCorrection? = null,
        val callback: BitmapDrawableCallback,
        val loadingCallback: SabyImageLoadingCallback? = null,
        val calculateLuminance: Boolean = false,
        @DrawableRes val placeholder: Int? = null,
        @DrawableRes val failurePlaceholder: Int? = null,
    )
}
