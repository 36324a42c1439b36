package ru.gardetra.sbis.design.saby_image_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.facebook.common.internal.Supplier
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.datasource.RetainingDataSourceSupplier
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.DraweeHolder
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.request.ImageRequest
import java.io.IOException
import ru.gardetra.sbis.design.saby_image_view.internal.FrescoCustomScaleTypeAdapter
import ru.gardetra.sbis.design.saby_image_view.internal.SabyImageShaped
import ru.gardetra.sbis.design.saby_image_view.internal.asFresco
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.image_loading.reloadmanager.AttachStateListener
import ru.gardetra.sbis.design.utils.image_loading.reloadmanager.ImageLoadingView
import ru.gardetra.sbis.design.utils.image_loading.reloadmanager.ImageReloadManager
import ru.gardetra.sbis.fresco_view.shapeddrawer.SwapBufferShapedImageDrawer
import ru.gardetra.sbis.saby_image.decl.SABY_IMAGE_DEF_SCALE
import ru.gardetra.sbis.saby_image.decl.SabyImageApi
import ru.gardetra.sbis.saby_image.decl.SabyImageCustomScale
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import ru.gardetra.sbis.saby_image.decl.SabyImageLoadingCallback
import ru.gardetra.sbis.saby_image.decl.SabyImageMask
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholder
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholderSource
import ru.gardetra.sbis.saby_image.decl.SabyImagePlainSource
import ru.gardetra.sbis.saby_image.decl.SabyImageRequest
import ru.gardetra.sbis.saby_image.decl.SabyImageScale
import ru.gardetra.sbis.saby_image.decl.SabyImageSizeableUrl
import ru.gardetra.sbis.saby_image.decl.SabyImageSource
import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize
import ru.gardetra.sbis.saby_image.decl.infra.PreviewerUrl
import ru.gardetra.sbis.saby_image.shared.SabyImageController
import ru.gardetra.sbis.saby_image.shared.SabyImageControllerSubscription
import ru.gardetra.sbis.saby_image.shared.SabyImageLuminanceHolder
import ru.gardetra.sbis.saby_image.shared.SabyImageLuminanceProvider

/**
 * Реализация [Drawable], загружающая изображение через Fresco и могущая отрисовывать
 * себя на любой канве.
 *
 * @property context Контекст для получения ресурсов и создания компонентов.
 * @property sabyImageController Контроллер для управления загрузками
 * @param smartLoad Включить умную подгрузку через превьюер. При переданном значении false изображение загружается
 * по исходному адресу без запроса нужного размера.
 */
class SabyImageDrawable(
    private val context: Context,
    hierarchy: GenericDraweeHierarchy,
    private val sabyImageController: SabyImageController = SabyImageController.provide(),
    private val smartLoad: Boolean = true,
    private val draweeHolder: DraweeHolder<GenericDraweeHierarchy> = DraweeHolder.create(hierarchy, context),
    private val controllerBuilderProvider: () -> PipelineDraweeControllerBuilder = { Fresco.newDraweeControllerBuilder() },
    private val imagePipelineProvider: () -> ImagePipeline = { Fresco.getImagePipeline() },
    private val shapedDrawerFactory: (SabyImageShaped) -> SwapBufferShapedImageDrawer = { SwapBufferShapedImageDrawer(it) },
    private val mainThreadPoster: (Runnable) -> Unit = { Handler(Looper.getMainLooper()).post(it) },
) : Drawable(), SabyImageApi {

    /**
     * Сконструировать с новым hierarchy.
     */
    constructor(
        context: Context,
        smartLoad: Boolean = true,
    ) : this(
        context = context,
        hierarchy = GenericDraweeHierarchyBuilder(context.resources)
            .build(),
        smartLoad = smartLoad
    )

    /**
     * Ленивый билдер контроллера.
     */
    private val controllerBuilder: PipelineDraweeControllerBuilder by lazy(LazyThreadSafetyMode.NONE) {
        // With LazyThreadSafetyMode.NONE there is no locking, so the builder must first be touched
        // from a single thread.
        controllerBuilderProvider()
    }

    /**
     * Коллбэк для отслеживания отрисовок.
     */
    private val drawableCallback = DrawableCallback()

    /**
     * Ресивер обновления отрисовки маски.
     */
    private val shapedImageView by lazy {
        // Both lambdas read bounds and frescoDrawable on every call, so the drawer always sees the
        // current values.
        SabyImageShaped(
            drawableBounds = { bounds },
            innerDrawableProvider = { frescoDrawable },
        )
    }

    /**
     * Маска.
     */
    private var mask: SabyImageMask? = null

    /**
     * Отрисовщик маски.
     */
    private var shapedDrawer: SwapBufferShapedImageDrawer? = null

    /**
     * Анимация, при наличии загруженного изображения.
     */
    private var animatable: Animatable? = null

    /**
     * Флаг, что загрузка сейчас в работе.
     */
    private var isLoadInFlight: Boolean = false

    /**
     * Флаг, что последняя ошибка загрузки оригинала была связана с сетью ([IOException]).
     */
    private var originalLoadFailedDueToNetwork: Boolean = false

    /**
     * Текущий сеанс загрузки в [sabyImageController] для отслеживания смены источника.
     */
    private var controllerSubscription: SabyImageControllerSubscription? = null

    /**
     * Подписка, закрытие которой после detach отложено до следующей итерации Looper-а.
     */
    private var pendingReleaseSubscription: SabyImageControllerSubscription? = null

    /**
     * Handler для отложенного закрытия [pendingReleaseSubscription].
     */
    private val deferredReleaseHandler = Handler(Looper.getMainLooper())

    /**
     * Runnable, который закрывает [pendingReleaseSubscription] на следующей итерации Looper-а.
     */
    private val subscriptionReleaseRunnable = Runnable {
        pendingReleaseSubscription?.close()
        // A later load may already have put a new subscription in controllerSubscription. Clear
        // the field only when it still holds the one being released, so the newer session is not
        // dropped.
        if (controllerSubscription === pendingReleaseSubscription) {
            controllerSubscription = null
        }
        pendingReleaseSubscription = null
    }

    /**
     * Флаг "пустой отрисовки".
     */
    private var emptyDraw: Boolean = false

    /**
     * Ручка для принудительной перезагрузки изображения.
     */
    private val imageLoadingView = object : ImageLoadingView {
        override fun addOnAttachStateChangeListener(listener: AttachStateListener) {
            // Only the most recently added listener is kept.
            attachStateListener = listener
        }

        override fun isLoading(): Boolean = isLoadInFlight

        override fun isLoadingFailedBecauseIoException(): Boolean = originalLoadFailedDueToNetwork

        override fun reloadImage() {
            // Does nothing until a first load, and again after clear() resets lastLoad.
            val load = lastLoad ?: return
            // The reload is silent, so the image already shown stays on screen while it reloads.
            load(load.request, load.callback, silentMode = true)
        }
    }
    private var attachStateListener: AttachStateListener? = null

    /**
     * Выбор поведения при возникновении ошибки.
     */
    private var retainOnFailure: Boolean = true

    /**
     * Текущий слушатель контроллера [draweeHolder].
     */
    private var controllerListener: ControllerListener? = null

    /**
     * Источник данных текущего контроллера [draweeHolder].
     */
    private var retainingSupplier: RetainingDataSourceSupplier<CloseableReference<CloseableImage>>? = null

    /**
     * Автоматическое проигрывание анимаций (настройка в [setAutoPlayAnimation]).
     */
    private var autoPlayAnimation: Boolean = false

    /**
     * Установить ли автоматическое проигрывание анимаций.
     */
    override fun setAutoPlayAnimation(autoPlay: Boolean) {
        autoPlayAnimation = autoPlay
        // The setting is applied to an animation that is already loaded, not only to later ones.
        validateAnim()
    }

    /**
     * Аргументы последнего запроса загрузки, чтобы была возможность форсировать повторную загрузку по запросу без
     * необходимости запоминания со стороны модели [SabyImageRequest] + callback [SabyImageLoadingCallback?].
     */
    private var lastLoad: LastLoad? = null

    /**
     * Запрос загрузки, отложенный до момента, когда bounds будут валидны. Повторяется из [setBounds].
     */
    private var pendingSizeLoad: PendingSizeLoad? = null

    /**
     * Ширина bounds на момент последней доставки в [shapedDrawer].onSizeChanged.
     */
    private var lastBoundsWidth = 0

    /**
     * Высота bounds на момент последней доставки в [shapedDrawer].onSizeChanged.
     */
    private var lastBoundsHeight = 0

    /**
     * Контейнер для сохранения последних аргументов [load].
     */
    internal data class LastLoad(
        val request: SabyImageRequest,
        val callback: SabyImageLoadingCallback?,
    )

    /**
     * Запрос на загрузку в [sabyImageController], отложенный из-за невалидных bounds.
     */
    internal data class PendingSizeLoad(
        val request: SabyImageRequest,
        val callback: SabyImageLoadingCallback?,
        val silentMode: Boolean,
    )

    /**
     * Инициализация.
     */
    init {
        /**
         * Invalidation and scheduling from the Fresco drawable are routed through
         * DrawableCallback, so the masked buffer and this drawable's own host both see them.
         */
        frescoDrawable?.callback = drawableCallback
        setScale(SABY_IMAGE_DEF_SCALE)
        setAnimationFadeDuration(150)
        /**
         * From here on ImageReloadManager can query state through imageLoadingView and call
         * reloadImage.
         */
        ImageReloadManager.attach(imageLoadingView)
    }

    /**
     * Смена текущего контроллера в [draweeHolder] на основе [supplier].
     * При _!seamless_ пересобираем [retainingSupplier] и контроллер, иначе применяем новый источник к текущему.
     */
    private fun applySupplier(
        supplier: Supplier<DataSource<CloseableReference<CloseableImage>>>,
        callback: SabyImageLoadingCallback?,
        luminanceProvider: SabyImageLuminanceProvider,
        seamless: Boolean,
    ) {
        val holder = retainingSupplier
        val listener = controllerListener
        // Both the supplier and the listener must exist to swap in place. After resetController or
        // clear, the seamless path falls through to a full rebuild instead.
        if (seamless && holder != null && listener != null) {
            // The listener's fields are mutable, so a seamless swap can point the callbacks at the
            // new request without a new controller.
            listener.callback = callback
            listener.luminanceProvider = luminanceProvider
            holder.replaceSupplier(supplier)
            return
        }
        buildRetainingSupplier().also {
            retainingSupplier = it
            it.replaceSupplier(supplier)
            draweeHolder.controller = controllerBuilder
                .setDataSourceSupplier(it)
                .setControllerListener(ControllerListener(callback, luminanceProvider).also { existingListener ->
                    controllerListener = existingListener
                })
                .setOldController(if (seamless) draweeHolder.controller else null)
                .setRetainImageOnFailure(retainOnFailure)
                .build()
        }
    }

    /**
     * Строит [BaseRequestListener], который ловит упавший запрос на оригинал и обрабатывает ошибку на
     * main-thread; колбэк о неудаче уведомляет слушатель контроллера.
     */
    private fun buildOriginalLoadFailureListener(): BaseRequestListener =
        object : BaseRequestListener() {
            override fun onRequestFailure(
                request: ImageRequest?,
                requestId: String?,
                throwable: Throwable?,
                isPrefetch: Boolean
            ) {
                // A failure with no throwable is ignored, so the callback is never told about it.
                if (throwable == null) return
                // The request listener may be called off the main thread. The failure is moved to
                // the main thread before any state or hierarchy is touched.
                mainThreadPoster(Runnable {
                    handleOriginalLoadFailure(throwable, null)
                })
            }
        }

    /**
     * Обрабатывает ошибку загрузки оригинала после вызова [load] и прокидывает её клиенту.
     *
     * @param throwable Причина неудачи, например [IOException] при потере соединения.
     * @param callback  Колбэк загрузки или `null`, определённый на момент вызова [load].
     */
    internal fun handleOriginalLoadFailure(throwable: Throwable, callback: SabyImageLoadingCallback?) {
        isLoadInFlight = false
        // This flag is exposed through imageLoadingView to ImageReloadManager. load() and clear()
        // reset it to false.
        if (throwable is IOException) originalLoadFailedDueToNetwork = true
        // При retainOnFailure == true состояние ошибки в hierarchy не выставляется
        if (!retainOnFailure) draweeHolder.hierarchy.setFailure(throwable)
        callback?.onLoadingFailure(throwable)
    }

    /**
     * Создаёт новый [RetainingDataSourceSupplier].
     */
    private fun buildRetainingSupplier() = RetainingDataSourceSupplier<CloseableReference<CloseableImage>>()

    /**
     * Подготовка к загрузке изображения по [SabyImagePlainSource].
     */
    private fun startPlainLoad(
        source: SabyImagePlainSource,
        request: SabyImageRequest,
        callback: SabyImageLoadingCallback?,
        silentMode: Boolean,
    ) {
        // Any sizeable session still running is closed, so it cannot deliver a source over this
        // plain load.
        controllerSubscription?.close()
        controllerSubscription = null
        // A plain load never hides the current image while it loads.
        setEmptyDraw(false)
        val holder = SabyImageLuminanceHolder()
        applySupplier(
            supplier = imagePipelineProvider().getDataSourceSupplier(
                sabyImageController.buildImageRequest(
                    source = source,
                    correction = request.correction,
                    resizeOptions = request.resizeOptions,
                    calculateLuminance = request.calculateLuminance,
                    luminanceHolder = holder,
                ),
                null,
                ImageRequest.RequestLevel.FULL_FETCH,
                buildOriginalLoadFailureListener(),
            ),
            callback = callback,
            luminanceProvider = holder,
            seamless = silentMode,
        )
    }

    /**
     * Возвращает [PreviewerUrl], если умная подгрузка включена [smartLoad], [source] задан по uri и для него
     * удалось построить адрес превьюера; иначе `null`.
     */
    private fun resolvePreviewerUrl(source: SabyImagePlainSource): SabyImageSizeableUrl? {
        // A null result sends load() down the plain path with the original source.
        if (!smartLoad || source !is SabyImagePlainSource.ByUri) return null
        return PreviewerUrl.buildOrNull(source.uri)
    }

    /**
     * Возвращает текущий размер запрашиваемого изображения или `null` если bounds ещё не измерены.
     */
    private fun currentTargetSize(): SabyImageTargetSize? {
        val w = bounds.width()
        val h = bounds.height()
        // A zero or negative side means the bounds are not measured yet, and the load is deferred.
        if (w <= 0 || h <= 0) return null
        return SabyImageTargetSize(width = w.toUInt(), height = h.toUInt())
    }

    /**
     * Повторяет отложенный [pendingSizeLoad], когда bounds стали валидны.
     */
    private fun retryPendingSizeLoadIfNeeded() {
        val pending = pendingSizeLoad ?: return
        // Waits until both sides are positive. setBounds calls this on every change, and it does
        // nothing when no load is deferred.
        if (bounds.width() > 0 && bounds.height() > 0) {
            pendingSizeLoad = null
            load(pending.request, pending.callback, pending.silentMode)
        }
    }

    /**
     * Подготовка к загрузке через [sabyImageController] для [url] с учётом размеров [bounds].
     * Если размер неизвестен — откладывает запрос до установки валидных bounds.
     *
     * Источники, доставленные до перехода загрузки в асинхронный режим, а также повторные доставки
     * применяются в [applySupplier] без пересоздания контроллера.
     */
    private fun startSizeableLoad(
        url: SabyImageSizeableUrl,
        request: SabyImageRequest,
        callback: SabyImageLoadingCallback?,
        silentMode: Boolean,
    ) {
        // A non-silent load hides the previous image until onStart or an image callback arrives. A
        // silent load keeps drawing the previous image.
        setEmptyDraw(!silentMode)
        controllerSubscription?.close()
        controllerSubscription = null

        // Переданный потребителем resizeOptions приоритетнее текущих bounds: только если и
        // bounds не валидны, и потребитель не дал явных размеров, откладываем запрос до valid bounds.
        val target = request.resizeOptions ?: currentTargetSize()
        if (target == null) {
            // Only the latest deferred request is kept. load() also clears it, so a newer load
            // always replaces one that is still waiting.
            pendingSizeLoad = PendingSizeLoad(request, callback, silentMode)
            return
        }

        var dataArrived = false
        var isFollowUpDelivery = false
        controllerSubscription = sabyImageController.sizeableLoad(
            url = url,
            targetSize = target,
            correction = request.correction,
            calculateLuminance = request.calculateLuminance,
            onAsyncFallback = {
                dataArrived = true
                setEmptyDraw(false)
                if (!silentMode) resetController()
                invalidateSelf()
            },
            onOriginalLoadFailure = { throwable -> handleOriginalLoadFailure(throwable, callback) },
            onSupplierReady = { supplier, provider ->
                val seamless = silentMode || isFollowUpDelivery || !dataArrived
                applySupplier(
                    supplier = supplier,
                    callback = callback,
                    luminanceProvider = provider,
                    seamless = seamless,
                )
                isFollowUpDelivery = true
            },
        )
    }

    override fun load(request: SabyImageRequest, callback: SabyImageLoadingCallback?, silentMode: Boolean) {
        lastLoad = LastLoad(request, callback)
        pendingSizeLoad = null
        isLoadInFlight = true
        originalLoadFailedDueToNetwork = false
        when (val source = request.source) {
            is SabyImageSource.BySizeableUrl ->
                startSizeableLoad(source.url, request, callback, silentMode)
            is SabyImageSource.ByPlain -> {
                val previewer = resolvePreviewerUrl(source.source)
                if (previewer != null) {
                    startSizeableLoad(previewer, request, callback, silentMode)
                } else {
                    startPlainLoad(source.source, request, callback, silentMode)
                }
            }
        }
    }

    override fun clear() {
        lastLoad = null
        pendingSizeLoad = null
        isLoadInFlight = false
        originalLoadFailedDueToNetwork = false
        // The session is closed at once, not deferred as in onDetach.
        controllerSubscription?.close()
        controllerSubscription = null
        resetController()
        // The hierarchy is reset after the controller is dropped, so no late delivery from the old
        // controller reaches it.
        draweeHolder.hierarchy.reset()
        animatable?.stop()
        animatable = null
        setEmptyDraw(false)
        invalidateSelf()
    }

    override fun setMask(mask: SabyImageMask?) {
        this.mask = mask
        if (mask != null) {
            // The drawer is created on the first non-null mask and is reused after that.
            requireShapedDrawer().apply {
                setBackgroundColor(mask.backgroundColor)
                setShape(ContextCompat.getDrawable(context, mask.maskResId))
            }
        }
        invalidateSelf()
    }

    override fun setContentBackgroundColor(@ColorInt color: Int?) {
        with(draweeHolder.hierarchy) {
            setBackgroundImage(color?.let { ColorDrawable(it) })
        }
        invalidateMaskIfNeed()
    }

    override fun setScale(scale: SabyImageScale) {
        draweeHolder.hierarchy.actualImageScaleType = asFresco(from = scale)
        invalidateMaskIfNeed()
    }

    override fun setCustomScale(transform: SabyImageCustomScale) {
        draweeHolder.hierarchy.actualImageScaleType =
            FrescoCustomScaleTypeAdapter(adaptee = transform)
        invalidateMaskIfNeed()
    }

    override fun setAnimationFadeDuration(duration: Int) {
        draweeHolder.hierarchy.setFadeDuration(duration)
    }

    override fun setFailurePlaceholder(placeholder: SabyImagePlaceholder?) {
        with(draweeHolder.hierarchy) {
            if (placeholder != null) {
                val scale = asFresco(from = placeholder.scale)
                when (val source = placeholder.source) {
                    is SabyImagePlaceholderSource.ByDrawable -> setFailureImage(source.drawable, scale)
                    is SabyImagePlaceholderSource.ByRes -> setFailureImage(source.resId, scale)
                }
            } else {
                setFailureImage(null)
            }
        }
        invalidateMaskIfNeed()
    }

    override fun setRetryPlaceholder(placeholder: SabyImagePlaceholder?) {
        with(draweeHolder.hierarchy) {
            if (placeholder != null) {
                val scale = asFresco(from = placeholder.scale)
                when (val source = placeholder.source) {
                    is SabyImagePlaceholderSource.ByDrawable -> setRetryImage(source.drawable, scale)
                    is SabyImagePlaceholderSource.ByRes -> setRetryImage(source.resId, scale)
                }
            } else {
                setRetryImage(null)
            }
        }
        invalidateMaskIfNeed()
    }

    override fun setPlaceholder(placeholder: SabyImagePlaceholder?) {
        with(draweeHolder.hierarchy) {
            if (placeholder != null) {
                val scale = asFresco(from = placeholder.scale)
                when (val source = placeholder.source) {
                    is SabyImagePlaceholderSource.ByDrawable -> setPlaceholderImage(source.drawable, scale)
                    is SabyImagePlaceholderSource.ByRes -> setPlaceholderImage(source.resId, scale)
                }
            } else {
                setPlaceholderImage(null)
            }
        }
        invalidateMaskIfNeed()
    }

    override fun setProgressPlaceholder(placeholder: SabyImagePlaceholder?) {
        with(draweeHolder.hierarchy) {
            if (placeholder != null) {
                val scale = asFresco(from = placeholder.scale)
                when (val source = placeholder.source) {
                    is SabyImagePlaceholderSource.ByDrawable -> setProgressBarImage(source.drawable, scale)
                    is SabyImagePlaceholderSource.ByRes -> setProgressBarImage(source.resId, scale)
                }
            } else {
                setProgressBarImage(null)
            }
        }
        invalidateMaskIfNeed()
    }

    override fun setCornerRadius(radius: SbisDimen?) {
        with(draweeHolder.hierarchy) {
            // Existing rounding params are reused, so only the corner radius changes. A null
            // radius gives 0 corners.
            val params = roundingParams ?: RoundingParams()
            params.setCornersRadius(radius?.getDimen(context) ?: 0f)
            roundingParams = params
        }
        invalidateMaskIfNeed()
    }

    override fun setRetainOnFailure(retain: Boolean) {
        retainOnFailure = retain
    }

    override fun setAlpha(alpha: Int) {
        frescoDrawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        frescoDrawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = frescoDrawable?.opacity ?: PixelFormat.OPAQUE

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        // super.setBounds goes first so that bounds already holds the new size when the drawer is
        // notified and the deferred load is retried.
        super.setBounds(left, top, right, bottom)
        frescoDrawable?.setBounds(left, top, right, bottom)
        notifyShapedDrawerSizeChanged()
        // Runs last so that a deferred load measures the new bounds. Example: bounds of 0x0, then
        // 200x100, starts the load with a 200x100 target.
        retryPendingSizeLoadIfNeeded()
    }

    override fun setBounds(bounds: Rect) {
        // Same order as the four-int overload, which may not be the path super.setBounds takes.
        super.setBounds(bounds)
        frescoDrawable?.bounds = bounds
        notifyShapedDrawerSizeChanged()
        retryPendingSizeLoadIfNeeded()
    }

    /**
     * Доставляет изменения bounds активному [shapedDrawer], если размеры изменились с последней доставки.
     */
    private fun notifyShapedDrawerSizeChanged() {
        val drawer = shapedDrawer ?: return
        val newWidth = bounds.width()
        val newHeight = bounds.height()
        // Only a real size change is delivered. Example: with a drawer created at 100x50,
        // setBounds to 100x50 again sends nothing, while 120x50 sends onSizeChanged(120, 50, 100,
        // 50).
        if (newWidth != lastBoundsWidth || newHeight != lastBoundsHeight) {
            drawer.onSizeChanged(w = newWidth, h = newHeight, oldw = lastBoundsWidth, oldh = lastBoundsHeight)
            lastBoundsWidth = newWidth
            lastBoundsHeight = newHeight
        }
    }

    /**
     * Получает или инициализирует [shapedDrawer] ленивым образом.
     */
    private fun requireShapedDrawer(): SwapBufferShapedImageDrawer {
        return shapedDrawer ?: shapedDrawerFactory(shapedImageView)
            .also {
                shapedDrawer = it
                // The creation size is recorded here, and the first onSizeChanged is given 0x0 as
                // the old size. Without recording it, the next setBounds would send the same size
                // a second time.
                lastBoundsWidth = bounds.width()
                lastBoundsHeight = bounds.height()
                it.onSizeChanged(w = lastBoundsWidth, h = lastBoundsHeight, oldw = 0, oldh = 0)
            }
    }

    /**
     * Верхний [Drawable] иерархии [draweeHolder].
     */
    private val frescoDrawable: Drawable?
        get() = draweeHolder.topLevelDrawable

    override fun draw(canvas: Canvas) {
        // Empty mode skips drawing completely, including placeholders, while the hierarchy keeps
        // its top drawable.
        if (emptyDraw) {
            return
        }
        val drawer = shapedDrawer
        // A mask is drawn only through the drawer. setMask(null) keeps the drawer but falls back
        // to plain drawing.
        if (mask != null && drawer != null) {
            drawer.onDraw(canvas)
        } else {
            frescoDrawable?.draw(canvas)
        }
    }

    /**
     * Вызывается при прикреплении изображения к окну.
     */
    fun onAttach() {
        // Re-attached before the deferred close ran, so cancel it and keep controllerSubscription
        // alive.
        pendingReleaseSubscription?.let {
            deferredReleaseHandler.removeCallbacks(subscriptionReleaseRunnable)
            pendingReleaseSubscription = null
        }
        draweeHolder.onAttach()
        attachStateListener?.onAttachedToWindow()
    }

    /**
     * Вызывается при откреплении изображения от окна.
     */
    fun onDetach() {
        // The close is deferred to the next Looper iteration, so a detach followed by a re-attach
        // in the same iteration keeps the running session. onAttach cancels the pending close.
        controllerSubscription?.let { sub ->
            pendingReleaseSubscription = sub
            // Removing first keeps at most one release runnable queued, even when detach is called
            // repeatedly.
            deferredReleaseHandler.removeCallbacks(subscriptionReleaseRunnable)
            deferredReleaseHandler.post(subscriptionReleaseRunnable)
        }
        draweeHolder.onDetach()
        attachStateListener?.onDetachedFromWindow()
    }

    /**
     * Установка флага "пустой отрисовки" без сброса ранее установленного [DraweeHolder.topLevelDrawable].
     */
    internal fun setEmptyDraw(value: Boolean) {
        // A repeated value neither changes state nor triggers a redraw.
        if (emptyDraw == value) {
            return
        }
        emptyDraw = value
        invalidateSelf()
    }

    /**
     * Запускает или останавливает [animatable] в соответствии с [autoPlayAnimation].
     */
    internal fun validateAnim() {
        if (autoPlayAnimation) {
            animatable?.start()
        } else {
            animatable?.stop()
        }
    }

    /**
     * Если задана маска, то перерисовывает изображение.
     */
    private fun invalidateMaskIfNeed() {
        if (mask != null) {
            invalidateSelf()
        }
    }

    /**
     * Сброс текущего контроллера вместе с его источником данных и слушателем.
     */
    private fun resetController() {
        draweeHolder.controller = null
        retainingSupplier = null
        controllerListener = null
    }

    /**
     * Слушатель процесса загрузки, применяемый через установку [DraweeController]
     * для [draweeHolder] в [applySupplier].
     *
     * @property callback Клиентский колбэк для реагирования на процесс загрузки.
     */
    internal inner class ControllerListener(
        /**
         * Клиентский колбэк для реагирования на процесс загрузки.
         */
        var callback: SabyImageLoadingCallback? = null,
        /**
         * Текущий источник яркости изображения.
         */
        var luminanceProvider: SabyImageLuminanceProvider,
    ) : BaseControllerListener<ImageInfo?>() {

        /**
         * Преобразует [ImageInfo] в [SabyImageInfo] с яркостью изображения
         */
        private fun ImageInfo.asSaby(): SabyImageInfo {
            return SabyImageInfo(
                width = width,
                height = height,
                luminance = luminanceProvider.provideLuminance()
            )
        }

        /**
         * Установлено промежуточное изображение.
         */
        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
            // Intermediate images leave isLoadInFlight set. Only a final image or a failure clears
            // it.
            super.onIntermediateImageSet(id, imageInfo)
            setEmptyDraw(false)
            invalidateSelf()
            callback?.onIntermediateSuccess(imageInfo?.asSaby())
        }

        /**
         * Установлено финальное изображение.
         */
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            super.onFinalImageSet(id, imageInfo, animatable)
            isLoadInFlight = false
            setEmptyDraw(false)
            invalidateSelf()
            // The outer animatable is stored before validateAnim, so start or stop acts on the new
            // image and not the previous one.
            this@SabyImageDrawable.animatable = animatable
            validateAnim()
            callback?.onLoadingSuccess(imageInfo?.asSaby())
        }

        /**
         * Ошибка загрузки.
         */
        override fun onFailure(id: String?, throwable: Throwable) {
            super.onFailure(id, throwable)
            isLoadInFlight = false
            setEmptyDraw(false)
            invalidateSelf()
            callback?.onLoadingFailure(throwable)
        }
    }

    /**
     * [Drawable.Callback] для обратной делегации внутренних изменений.
     */
    internal inner class DrawableCallback : Drawable.Callback {
        /**
         * Перерисовка по ответу либы.
         */
        override fun invalidateDrawable(who: Drawable) {
            // The masked buffer is refreshed before the host is asked to redraw. Otherwise a
            // masked draw could show stale content.
            shapedDrawer?.invalidate()
            // Here callback is the outer drawable's host callback. Invalidation is reported for
            // this drawable, not for the inner one.
            callback?.invalidateDrawable(this@SabyImageDrawable)
        }

        /**
         * Планирование Runnable-действий либы - переадресация консьюмеру.
         */
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            // Work is scheduled on this drawable's host, since the inner drawable has no host of
            // its own.
            callback?.scheduleDrawable(this@SabyImageDrawable, what, `when`)
        }

        /**
         * Переадресация отмены запланированных Runnable-действий либы - к консьюмеру.
         */
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            callback?.unscheduleDrawable(this@SabyImageDrawable, what)
        }
    }
}
