package ru.gardetra.sbis.videocall.camera.processing.background

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import ru.gardetra.sbis.design.custom_view_tools.utils.SimplePaint
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.decl.background.isBlur
import ru.gardetra.sbis.videocall.camera.decl.background.isImage
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType
import ru.gardetra.sbis.videocall.camera.processing.background.factory.BlurBackgroundBitmapFactory
import ru.gardetra.sbis.videocall.camera.processing.background.factory.ImageBackgroundBitmapFactory
import ru.gardetra.sbis.videocall.camera.processing.background.factory.VirtualBackgroundBitmapFactory
import ru.gardetra.sbis.videocall.camera.processing.background.segmenter.VideoProcessorSegmenterDelegate
import timber.log.Timber

/**
 * Постпроцессор для обработки видео со специальными фильтрами из разных типов виртуальных фонов.
 *
 * @param appContext application context.
 * @param segmenterDelegate распознаватель объектов для отделения человека и фона.
 */
internal class VirtualBackgroundPostProcessor(
    private val appContext: Context,
    private val segmenterDelegate: VideoProcessorSegmenterDelegate
) : VideoPostProcessor {

    private var backgroundFactory: VirtualBackgroundBitmapFactory? = null
    /**
     * Volatile so a listener set on one thread is seen by the thread running processMaskBitmap.
     */
    @Volatile
    private var resultListener: ((Bitmap) -> Unit)? = null

    private val blurBackgroundFactory = lazy { BlurBackgroundBitmapFactory(appContext) }
    private val imageBackgroundFactory = lazy { ImageBackgroundBitmapFactory(appContext) }

    private val paint = SimplePaint {
        // DST_IN keeps the frame pixels only where the mask has alpha, so drawing the mask over
        // the frame cuts away everything but the person.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /**
     * Постпроцессор для обработки видео со специальными фильтрами из разных типов виртуальных фонов.
     *
     * @param appContext application context.
     */
    constructor(appContext: Context) : this(appContext, VideoProcessorSegmenterDelegate())

    /**
     * Combine bitmaps on canvas. Sequentially draw bitmaps on canvas. Every next will be higher
     * than previous.
     *
     * @param background bottom-layout bitmap which placed on canvas.
     * @param foreground top-layout bitmap which placed on canvas after background.
     *
     * @return создает новый битмап с наложенным изображением.
     */
    private fun concatBitmaps(background: Bitmap, foreground: Bitmap): Bitmap {
        val bitmap = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawBitmap(background, 0f, 0f, null)
            drawBitmap(foreground, 0f, 0f, null)
        }

        return bitmap
    }

    /**
     * Создать новое изображение на кадре, где будет только человек без заднего плана, с
     * размерами, идентичными [originalBitmap].
     *
     * @param originalBitmap оригинальное изображение, которое было передано в класс.
     * @param maskingBitmap битмап маски, где человек стоит на фоне.
     * @param isHighQuality использовать ли фильтрацию при масштабировании маски.
     *
     * @return изображение с человеком без заднего плана и соответствующим размером
     * изображения оригинального изображения.
     */
    private fun createHumansBitmap(
        originalBitmap: Bitmap,
        maskingBitmap: Bitmap,
        isHighQuality: Boolean
    ): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height
        val maskingScaledBitmap: Bitmap
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // DST_IN needs the mask to cover the frame pixel for pixel. For example, a 256x256 mask
        // over a 1280x720 frame is stretched to 1280x720.
        maskingScaledBitmap = if (maskingBitmap.width != width || maskingBitmap.height != height) {
            Bitmap.createScaledBitmap(maskingBitmap, width, height, isHighQuality)
        } else {
            maskingBitmap
        }

        Canvas(bitmap).apply {
            drawBitmap(originalBitmap, 0f, 0f, null)
            drawBitmap(maskingScaledBitmap, 0f, 0f, paint)
        }

        // Only the scaled copy made here is recycled. The passed mask is left to its caller.
        if (maskingScaledBitmap !== maskingBitmap) {
            maskingScaledBitmap.recycle()
        }

        return bitmap
    }

    /**
     * Получить настоящую фабрику, соответствующую переданному блоку данных виртуального фона для
     * дальнейшей подготовки к работе с изображением.
     *
     * @param background блок данных виртуального фона.
     *
     * @return настоящую фабрику.
     */
    private fun getBitmapFactory(background: VirtualBackground): VirtualBackgroundBitmapFactory? = when {
        background.type.isBlur -> {
            blurBackgroundFactory.value
        }

        background.type.isImage -> {
            imageBackgroundFactory.value
        }

        background.type == VirtualBackgroundType.NONE -> {
            null
        }

        else -> {
            log("VirtualBackgroundPostProcessor: unsupported type $background")
            null
        }
    }

    /**
     * Обработать полученный bitmap изображения, нужно наложить маску в виде человека на полученный
     * новый фон.
     *
     * @param originBitmap исходное изображение с камеры.
     * @param maskBitmap битмап маски, отражающий изображение только с человеком на полю.
     * @param isHighQuality использовать ли фильтрацию при масштабировании маски.
     */
    private fun processMaskBitmap(
        originBitmap: Bitmap,
        maskBitmap: Bitmap,
        isHighQuality: Boolean
    ) {
        val humansOnlyBitmap = createHumansBitmap(originBitmap, maskBitmap, isHighQuality)
        // Without a factory, the unchanged frame serves as the background layer.
        val backgroundBitmap = backgroundFactory?.createBitmap(originBitmap) ?: originBitmap
        val resultBitmap = concatBitmaps(backgroundBitmap, humansOnlyBitmap)
        // The cut-out is only an intermediate layer. The combined result goes to the listener and
        // is not recycled here.
        humansOnlyBitmap.recycle()
        resultListener?.invoke(resultBitmap)
    }

    override fun setResultListener(listener: ((Bitmap) -> Unit)?) {
        resultListener = listener
    }

    override fun process(bitmap: Bitmap): Boolean {
        // A local copy makes the checks and the mask callback use one factory, even if
        // setVirtualBackground swaps the field meanwhile.
        val backgroundFactory = backgroundFactory
        // false tells the caller to keep its frame. true means any result arrives later through
        // the listener.
        return if (backgroundFactory != null && backgroundFactory.isReady) {
            val isCreated = segmenterDelegate.createMask(bitmap) { maskBitmap, isHighQuality ->
                try {
                    processMaskBitmap(bitmap, maskBitmap, isHighQuality)
                } catch (exception: Exception) {
                    Timber.d(exception)
                }
            }
            // If the segmenter did not take the frame, it is recycled here. true is still
            // returned, so the caller must not reuse this bitmap.
            if (!isCreated) {
                bitmap.recycle()
            }
            true
        } else {
            false
        }
    }

    override fun onVideoFrameSynced() {
        segmenterDelegate.onVideoFrameSynced()
    }

    override fun prepare() {
        segmenterDelegate.prepare()
    }

    override fun stop() {
        segmenterDelegate.stop()
        backgroundFactory?.clear()
        backgroundFactory = null

        // isInitialized keeps stop from creating a factory just to clear it. Both created
        // factories are cleared, not only the active one.
        if (blurBackgroundFactory.isInitialized()) blurBackgroundFactory.value.clear()
        if (imageBackgroundFactory.isInitialized()) imageBackgroundFactory.value.clear()
    }

    /**
     * Слушатель смены эффектов на фоне в рамках класс-обработчика.
     *
     * @param background модель данных для описания нового фона.
     */
    fun setVirtualBackground(background: VirtualBackground?) {
        val newBackground = if (background != null) {
            getBitmapFactory(background)
        } else {
            null
        }

        // The old factory is cleared only when the factory changes. The same factory is simply
        // prepared again with the new data.
        if (backgroundFactory != newBackground) {
            backgroundFactory?.clear()
            backgroundFactory = newBackground
        }

        newBackground?.prepare(background)
    }
}
