/*
 * Draws an image collage as one Drawable, laying out up to four SabyImageDrawable cells inside its
 * padded bounds using the slots from collageBuilder, and shows a no-image placeholder instead when
 * nothing is left to display. load filters the sources, creates the cells, positions them,
 * configures their placeholders and scale, then starts each request. Requests that need a target
 * size wait in PendingSize until onBoundsChange supplies a usable size. CellCallback writes
 * results into cellStates, which imageLoadingView reports to ImageReloadManager, and reloadImage
 * replays lastSources. Attach and detach of the host view, along with alpha and color filter, are
 * passed on to the cells and the placeholder.
 */
package ru.gardetra.sbis.design.saby_image_view.collage

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.View
import java.io.IOException
import ru.gardetra.sbis.design.saby_image_view.SabyImageDrawable
import ru.gardetra.sbis.design.saby_image_view.collage.internal.SabyImageCollageCellStyle
import ru.gardetra.sbis.design.saby_image_view.collage.internal.SabyImageCollagePlaceholderResolver
import ru.gardetra.sbis.design.saby_image_view.collage.internal.gravityCropScale
import ru.gardetra.sbis.design.saby_image_view.collage.internal.toSabyImagePlaceholder
import ru.gardetra.sbis.design.utils.image_loading.ImageLoaderDiagnostics
import ru.gardetra.sbis.design.utils.image_loading.reloadmanager.AttachStateListener
import ru.gardetra.sbis.design.utils.image_loading.reloadmanager.ImageLoadingView
import ru.gardetra.sbis.design.utils.image_loading.reloadmanager.ImageReloadManager
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import ru.gardetra.sbis.saby_image.decl.SabyImageLoadingCallback
import ru.gardetra.sbis.saby_image.decl.SabyImagePlainSource
import ru.gardetra.sbis.saby_image.decl.SabyImageRequest
import ru.gardetra.sbis.saby_image.decl.SabyImageScale
import ru.gardetra.sbis.saby_image.decl.SabyImageSource
import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize
import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollageApi
import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollageCrop
import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollageDecorator
import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollageImageSetListener
import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollagePlaceholder

/**
 * Реализация [SabyImageCollageApi]: отрисовывает до четырёх [SabyImageDrawable]-ячеек внутри собственного bounds
 * по раскладке [SabyImageCollageBuilder].
 *
 * [cellFactory] создаёт ячейки.
 */
class SabyImageCollageDrawable internal constructor(
    private val context: Context,
    private val collageBuilder: SabyImageCollageBuilder = SabyImageCollageBuilder.noop(),
    private val diagnosticsId: Int? = null,
    private val cellStyle: SabyImageCollageCellStyle = SabyImageCollageCellStyle(),
    private val noImagePlaceholderResolver: SabyImageCollagePlaceholderResolver = SabyImageCollagePlaceholderResolver(),
    private val cellFactory: (Context) -> SabyImageDrawable = { SabyImageDrawable(it) }
) : Drawable(), SabyImageCollageApi {

    // Public constructor that uses the default cell style, placeholder resolver and cell factory,
    // so only the context, layout builder and diagnostics id can be chosen.
    constructor(
        context: Context,
        collageBuilder: SabyImageCollageBuilder = SabyImageCollageBuilder.noop(),
        diagnosticsId: Int? = null
    ) : this(
        context,
        collageBuilder,
        diagnosticsId,
        SabyImageCollageCellStyle(),
        SabyImageCollagePlaceholderResolver()
    )

    /** Отображаемые источники: источник на позиции `i` отображается в `cells[i]`. */
    private var activeSources: List<SabyImageSource> = emptyList()
    /** Последние переданные источники: нужны для [reloadImage]. */
    private var lastSources: List<SabyImageSource> = emptyList()
    // Host view: it receives viewAttachStateListener and is invalidated together with this
    // drawable in invalidateSelf.
    private var view: View? = null
    // Only the most recently registered reload-manager listener is kept, and setViewAttached
    // notifies it.
    private var reloadManagerListener: AttachStateListener? = null
    // Cells created while this is true get onAttach right away in getOrCreateCell, so late cells
    // stay in step with the host view.
    private var isViewAttached = false
    // Drawn only while activeSources is empty; it also decides getOpacity, isStateful and setState
    // in that case.
    private var placeholderDrawable: Drawable? = null
    private var collageItemPlaceholder: SabyImageCollagePlaceholder? = null
    // Fallback size source, read whenever the padded bounds have zero or negative width or height.
    private var targetSizeProvider: (() -> Size?)? = null
    // Inset subtracted from every side of bounds in contentBounds.
    private var padding = 0
    private var onImageSetListener: SabyImageCollageImageSetListener? = null
    // Null means never set, so applyPaintState leaves new drawables untouched; otherwise the value
    // is replayed on cells and placeholders created later.
    private var drawableAlpha: Int? = null
    private var drawableColorFilter: ColorFilter? = null

    // Коллаж содержит не более четырёх ячеек.
    private val cells = arrayOfNulls<SabyImageDrawable>(4)
    // cellStates[i] belongs to cells[i] and activeSources[i]; entries beyond activeSources.size
    // can keep state from an earlier load, so every reader limits itself to activeSources.indices.
    private val cellStates = Array<CellState>(4) { CellState.NotStarted }
    // Reused on each draw for the builder's background color.
    private val backgroundPaint = Paint()

    // NotStarted marks a blank source, PendingSize a URI request waiting for a known size, Loading
    // a sent request, and Loaded or Failed the outcome that CellCallback records.
    sealed class CellState {
        data object NotStarted : CellState()
        data object PendingSize : CellState()
        data object Loading : CellState()
        data object Loaded : CellState()
        data class Failed(val isIoException: Boolean) : CellState()
    }

    // Shared by all cells and the placeholder: it forwards their invalidation and scheduling to
    // this drawable, so child redraws and animations reach whatever hosts the collage.
    private val cellDrawableCallback = object : Callback {
        override fun invalidateDrawable(who: Drawable) = invalidateSelf()
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = scheduleSelf(what, `when`)
        override fun unscheduleDrawable(who: Drawable, what: Runnable) = unscheduleSelf(what)
    }

    // Presents the whole collage to ImageReloadManager as one loading view, combining the states
    // of the displayed cells.
    private val imageLoadingView = object : ImageLoadingView {
        override fun addOnAttachStateChangeListener(listener: AttachStateListener) {
            reloadManagerListener = listener
        }

        // PendingSize counts as loading, so a collage still waiting for its size is not reported
        // as idle.
        override fun isLoading(): Boolean =
            activeSources.indices.any { index ->
                cellStates[index] == CellState.Loading || cellStates[index] == CellState.PendingSize
            }

        // True if any displayed cell failed with an IOException, either thrown directly or as its
        // immediate cause.
        override fun isLoadingFailedBecauseIoException(): Boolean =
            activeSources.indices.any { index ->
                (cellStates[index] as? CellState.Failed)?.isIoException == true
            }

        override fun reloadImage() = this@SabyImageCollageDrawable.reloadImage()
    }

    // Forwards attach and detach of the host view to setViewAttached.
    private val viewAttachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) = setViewAttached(true)
        override fun onViewDetachedFromWindow(view: View) = setViewAttached(false)
    }

    // Registration happens once per instance, at construction, before any view is attached.
    init {
        // Регистрация в менеджере перезагрузки изображений.
        ImageReloadManager.attach(imageLoadingView)
    }

    // region SabyImageCollageApi
    override fun load(sources: List<SabyImageSource>) {
        // Stored before filtering, so reloadImage replays the caller's full list.
        lastSources = sources
        log("load sources: $sources")
        // Example: [blank] leaves one blank source, so the no-image placeholder is shown; [url,
        // blank, blank] becomes [url, blank], giving two cells with the second one cleared.
        val cleanedSources = getDisplayedSources(sources)
        if (cleanedSources.isEmpty() || (cleanedSources.size == 1 && cleanedSources.single().isBlankUri())) {
            activeSources = emptyList()
            applyDrawable(resolveNoImagePlaceholder())
            return
        }
        // Assigned before repositionCells, because the layout asks the builder for
        // activeSources.size slots.
        activeSources = cleanedSources
        // Ячейки создаются до расстановки границ.
        for (index in cleanedSources.indices) {
            // Every needed cell must exist first, because repositionCells only assigns bounds to
            // non-null cells.
            getOrCreateCell(index)
        }
        // Границы ячеек нужны для размера их плейсхолдеров.
        repositionCells()
        // Placeholders are sized from the bounds just assigned; if the size was unknown,
        // repositionCells kept the cells' previous bounds.
        for ((index, source) in cleanedSources.withIndex()) {
            val cell = cells[index]!!
            configureCellPlaceholder(index, cell.bounds.width(), cell.bounds.height())
            // A blank source inside the collage is cleared and stays NotStarted, so it never
            // counts as loading or failed.
            if (source.isBlankUri()) {
                cellStates[index] = CellState.NotStarted
                cell.clear()
            } else {
                // The scale is set before the request starts, so the loaded image uses it.
                configureCellScale(index)
                startCellLoad(index, source)
            }
        }
        invalidateSelf()
    }

    override fun setCollageItemPlaceholder(placeholder: SabyImageCollagePlaceholder?) {
        collageItemPlaceholder = placeholder
    }

    override fun setCrop(crop: SabyImageCollageCrop?) {
        // The equality check skips redundant work; with several cells the crop is only stored,
        // because configureCellScale forces CENTER_CROP there.
        if (cellStyle.crop != crop) {
            cellStyle.crop = crop
            if (activeSources.size == 1) {
                // От обрезки зависит масштабирование единственной ячейки, поэтому смена значения требует её перенастройки.
                configureCellScale(0)
                invalidateSelf()
            }
        }
    }

    override fun setCroppedBitmapDecorator(decorator: SabyImageCollageDecorator?) {
        // Invalidated unconditionally, because draw reads the decorator on every pass.
        cellStyle.decorator = decorator
        invalidateSelf()
    }

    override fun setNoImagePlaceholder(placeholder: SabyImageCollagePlaceholder?) {
        // The resolver holds the placeholder, so a change invalidates what it resolves.
        if (noImagePlaceholderResolver.placeholder != placeholder) {
            noImagePlaceholderResolver.placeholder = placeholder
            // Плейсхолдер пустого коллажа обновляется, только если он сейчас показывается.
            if (activeSources.isEmpty()) {
                applyDrawable(resolveNoImagePlaceholder())
            }
        }
    }

    override fun setOnImageSetListener(listener: SabyImageCollageImageSetListener?) {
        onImageSetListener = listener
    }

    // An empty collage counts as having a result; otherwise one loaded cell is enough, so three
    // cells with one Loaded return true.
    override fun hasResult(): Boolean {
        if (activeSources.isEmpty()) return true
        return activeSources.indices.any { cellStates[it] == CellState.Loaded }
    }

    // True while cells are displayed or a no-image placeholder was resolved.
    override fun hasContent(): Boolean = activeSources.isNotEmpty() || placeholderDrawable != null

    override val isLoading: Boolean
        get() = imageLoadingView.isLoading()

    // Attaching the same view again does nothing; switching views moves the listener and
    // immediately syncs with the new view's current attach state.
    override fun attachTo(view: View) {
        if (this.view == view) return
        this.view?.removeOnAttachStateChangeListener(viewAttachStateListener)
        this.view = view
        view.addOnAttachStateChangeListener(viewAttachStateListener)
        setViewAttached(view.isAttachedToWindow)
    }

    // After clearImages, lastSources is empty, so this does nothing.
    override fun reloadImage() {
        if (lastSources.isNotEmpty()) {
            load(lastSources)
        }
    }

    // The provider is read lazily; setting it does not retry PendingSize cells, which wait for the
    // next onBoundsChange.
    override fun setTargetSizeProvider(provider: (() -> Size?)?) {
        targetSizeProvider = provider
    }

    // Clearing lastSources disables reloadImage; the cells are kept but are no longer drawn,
    // because draw checks activeSources.
    override fun clearImages() {
        lastSources = emptyList()
        activeSources = emptyList()
        applyDrawable(resolveNoImagePlaceholder())
    }
    // endregion SabyImageCollageApi

    // region Дочерние ячейки — колбэк загрузки на ячейку
    /**
     * Колбэк загрузки, привязанный к конкретной ячейке по её индексу.
     */
    inner class CellCallback(private val index: Int) : SabyImageLoadingCallback {
        /**
         * Intermediate results leave cellStates unchanged and only apply the SkipIfSquare check.
         */
        override fun onIntermediateSuccess(imageInfo: SabyImageInfo?) {
            applySkipIfSquare(imageInfo)
            log("cell $index intermediate success: $imageInfo")
        }

        /**
         * The listener fires once per loaded cell, so a four-cell collage can notify up to four
         * times for one load.
         */
        override fun onLoadingSuccess(imageInfo: SabyImageInfo?) {
            applySkipIfSquare(imageInfo)
            cellStates[index] = CellState.Loaded
            log("cell $index loaded: $imageInfo")
            onImageSetListener?.onImageSet()
        }

        /**
         * Only one level of cause is examined: an IOException wrapped twice is recorded as a
         * non-I/O failure.
         */
        override fun onLoadingFailure(throwable: Throwable) {
            cellStates[index] = CellState.Failed(
                isIoException = throwable is IOException || throwable.cause is IOException
            )
            log("cell $index failed: $throwable")
        }

        /**
         * При кропе `SkipIfSquare` отключает обрезку единственной ячейки, если загруженное изображение квадратное.
         */
        private fun applySkipIfSquare(imageInfo: SabyImageInfo?) {
            // Example: a 512x512 result under SkipIfSquare switches the single cell to FIT_XY,
            // while 512x400 keeps the CENTER_CROP set by configureCellScale.
            if (activeSources.size != 1) return
            if (cellStyle.crop != SabyImageCollageCrop.SkipIfSquare) return
            val actualSize = imageInfo ?: return
            if (actualSize.width != actualSize.height) return
            cells[index]?.setScale(SabyImageScale.FIT_XY)
        }
    }
    // endregion Дочерние ячейки

    // region Drawable
    override fun draw(canvas: Canvas) {
        // In the empty state, only the placeholder is drawn, with no background or decorator.
        if (activeSources.isEmpty()) {
            placeholderDrawable?.draw(canvas)
            return
        }
        // The background fills the whole padded area, including any gaps between cell slots.
        val drawingBounds = contentBounds()
        collageBuilder.getBackgroundColor()?.let { color ->
            backgroundPaint.color = color
            canvas.drawRect(drawingBounds, backgroundPaint)
        }
        // Cells are drawn in index order, so a later cell covers an earlier one wherever their
        // slots overlap.
        for (index in activeSources.indices) {
            cells[index]?.draw(canvas)
        }
        // Декоратор рисуется в системе координат области изображения (0,0 = её левый верхний угол).
        // Состояние canvas восстанавливается, даже если декоратор бросит исключение.
        cellStyle.decorator?.let { decorator ->
            val save = canvas.save()
            canvas.translate(drawingBounds.left.toFloat(), drawingBounds.top.toFloat())
            try {
                decorator.decorate(canvas)
            } finally {
                canvas.restoreToCount(save)
            }
        }
    }

    // The value is stored so that cells and placeholders created later get the same alpha.
    override fun setAlpha(alpha: Int) {
        drawableAlpha = alpha
        placeholderDrawable?.alpha = alpha
        for (index in cells.indices) {
            cells[index]?.alpha = alpha
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawableColorFilter = colorFilter
        placeholderDrawable?.colorFilter = colorFilter
        for (index in cells.indices) {
            cells[index]?.colorFilter = colorFilter
        }
    }

    // With cells shown the result is TRANSLUCENT, because cells need not cover the bounds;
    // otherwise it is the placeholder's opacity, or TRANSPARENT when there is no placeholder.
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        if (activeSources.isEmpty()) {
            return placeholderDrawable?.opacity ?: PixelFormat.TRANSPARENT
        }
        return PixelFormat.TRANSLUCENT
    }

    // Stateful only through the placeholder; cells do not receive state changes.
    override fun isStateful(): Boolean = placeholderDrawable?.isStateful ?: super.isStateful()

    override fun setState(stateSet: IntArray): Boolean =
        placeholderDrawable?.setState(stateSet) ?: super.setState(stateSet)

    // Order matters: cells are positioned first, then placeholders are sized from the new cell
    // bounds, then waiting loads retry with the new size; an empty collage re-resolves its
    // placeholder at the new size.
    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        if (activeSources.isNotEmpty()) {
            repositionCells()
            for (index in activeSources.indices) {
                cells[index]?.let { configureCellPlaceholder(index, it.bounds.width(), it.bounds.height()) }
            }
            retryPendingSizeLoads()
        } else {
            applyDrawable(resolveNoImagePlaceholder())
        }
    }

    // Also invalidates the attached view directly, in addition to the Drawable callback.
    override fun invalidateSelf() {
        super.invalidateSelf()
        view?.invalidate()
    }
    // endregion Drawable

    // region Вспомогательное
    private fun log(message: String) {
        diagnosticsId?.let { ImageLoaderDiagnostics.log(it, message) }
    }

    /**
     * Отбирает отображаемые источники: сначала источники с адресом, затем не более одного пустого,
     * всего не более четырёх.
     */
    private fun getDisplayedSources(sources: List<SabyImageSource>): List<SabyImageSource> {
        // Example: [blank, a, blank, b, c, d, e] gives [a, b, c, d], while [a, blank] gives [a,
        // blank]; a blank source survives only when fewer than four sources have an address.
        val (withUri, blank) = sources.partition { !it.isBlankUri() }
        return (withUri + blank.take(1)).take(4)
    }

    /**
     * Возвращает ячейку для позиции [index], при необходимости создавая её через [cellFactory].
     */
    private fun getOrCreateCell(index: Int): SabyImageDrawable =
        cells[index] ?: cellFactory(context)
            .apply {
                // A zero fade duration shows loaded images immediately.
                setAnimationFadeDuration(0)
                // Routes cell redraws through this collage.
                callback = cellDrawableCallback
                if (isViewAttached) onAttach()
                applyPaintState(this)
            }
            .also { cells[index] = it }

    /** Применяет сохранённые прозрачность и цветовой фильтр к [drawable]. */
    private fun applyPaintState(drawable: Drawable) {
        drawableAlpha?.let { drawable.alpha = it }
        drawableColorFilter?.let { drawable.colorFilter = it }
    }

    /** Повторно отправляет запросы для ячеек, ожидавших известного размера. */
    private fun retryPendingSizeLoads() {
        for (index in activeSources.indices) {
            if (cellStates[index] == CellState.PendingSize) {
                startCellLoad(index, activeSources[index])
            }
        }
    }

    /** Создаёт и отправляет загрузку для [source], если размер известен, иначе помечает ячейку как ожидающую размера. */
    private fun startCellLoad(index: Int, source: SabyImageSource) {
        // Sources beyond any existing cell are skipped.
        val cell = cells[index] ?: return
        val callback = CellCallback(index)
        // URL and URI sources need a target size, but resources load without one, so they start
        // even while the bounds are empty.
        when (source) {
            is SabyImageSource.BySizeableUrl -> {
                // The target is the whole content area, not the cell's own slot.
                val resizeOptions = currentResizeOptions()
                if (resizeOptions == null) {
                    cellStates[index] = CellState.PendingSize
                    return
                }
                cellStates[index] = CellState.Loading
                cell.load(SabyImageRequest(source.url, resizeOptions = resizeOptions), callback)
            }
            is SabyImageSource.ByPlain -> when (val plainSource = source.source) {
                is SabyImagePlainSource.ByUri -> {
                    val resizeOptions = currentResizeOptions()
                    if (resizeOptions == null) {
                        cellStates[index] = CellState.PendingSize
                        return
                    }
                    cellStates[index] = CellState.Loading
                    cell.load(SabyImageRequest(plainSource.uri, resizeOptions = resizeOptions), callback)
                }
                is SabyImagePlainSource.ByRes -> {
                    // Ресурс загружается без целевого размера.
                    cellStates[index] = CellState.Loading
                    cell.load(SabyImageRequest(plainSource.resId), callback)
                }
            }
        }
    }

    /** Настраивает плейсхолдеры ячейки [index] по её размеру. */
    private fun configureCellPlaceholder(index: Int, cellWidth: Int, cellHeight: Int) {
        // The same placeholder, sized to the cell, is used for the normal, progress and failure
        // states; a null collageItemPlaceholder gives null.
        val placeholder = collageItemPlaceholder?.toSabyImagePlaceholder(Size(cellWidth, cellHeight))
        cells[index]?.apply {
            setPlaceholder(placeholder)
            setProgressPlaceholder(placeholder)
            setFailurePlaceholder(placeholder)
        }
    }

    /** Устанавливает масштабирование [index]-й ячейки в зависимости от количества ячеек и параметра кропа. */
    private fun configureCellScale(index: Int) {
        // With more than one cell the crop setting is ignored and every cell uses CENTER_CROP.
        val cell = cells[index] ?: return
        if (activeSources.size > 1) {
            cell.setScale(SabyImageScale.CENTER_CROP)
            return
        }
        when (val crop = cellStyle.crop) {
            null -> cell.setScale(SabyImageScale.CENTER_CROP)
            is SabyImageCollageCrop.ToBounds -> {
                // ToBounds takes its scale from the gravity the crop carries.
                cell.setCustomScale(crop.gravity.gravityCropScale())
            }
            SabyImageCollageCrop.SkipIfSquare -> {
                // Квадратность проверяется по размеру загруженного изображения в CellCallback.
                cell.setScale(SabyImageScale.CENTER_CROP)
            }
        }
    }

    /** Расставляет границы ячеек по раскладке. */
    private fun repositionCells() {
        // Slots are computed for the padded area, not for the raw bounds.
        val drawingBounds = contentBounds()
        val targetSize = targetContentSize(drawingBounds)
        // Example: 0x0 bounds with no provider returns here, and the cells keep their previous
        // bounds.
        if (targetSize.width <= 0 || targetSize.height <= 0) return
        // The builder's slots are relative to the content origin; each slot at an index below
        // activeSources.size is read.
        val slots = collageBuilder.cellBounds(activeSources.size, targetSize.width, targetSize.height)
        for (index in activeSources.indices) {
            // The slot is copied before it is offset by the content's left and top, so the
            // builder's array is not modified.
            cells[index]?.bounds = Rect(slots[index]).apply { offset(drawingBounds.left, drawingBounds.top) }
        }
    }

    /** Разрешает плейсхолдер пустого коллажа и возвращает null, когда разрешиться нечему. */
    private fun resolveNoImagePlaceholder(): Drawable? {
        // With empty bounds, the resolver gets the provider's size, or the empty size when there
        // is no provider.
        val size = contentBounds().let { targetContentSize(it) }
        return noImagePlaceholderResolver.resolve(context, size.width, size.height)
    }

    /**
     * Целевой размер загрузки по области содержимого; null, пока размер неизвестен.
     */
    private fun currentResizeOptions(): SabyImageTargetSize? {
        // Example: 200x100 content gives a 200x100 target; empty bounds with a provider returning
        // 300x300 gives 300x300; a zero or negative size returns null, which puts the cell in
        // PendingSize.
        val size = contentBounds()
            .let { collageBounds -> targetContentSize(bounds = collageBounds) }
        if (size.width <= 0 || size.height <= 0) return null
        return SabyImageTargetSize(size.width.toUInt(), size.height.toUInt())
    }

    /**
     * Устанавливает [drawable] плейсхолдером на область содержимого и запрашивает перерисовку.
     */
    private fun applyDrawable(drawable: Drawable?) {
        // The placeholder is anchored at the content's top-left using the target size, so with
        // empty bounds it takes the provider's size.
        val drawingBounds = contentBounds()
        val targetSize = targetContentSize(drawingBounds)
        drawable?.bounds = Rect(
            /* left = */ drawingBounds.left,
            /* top = */ drawingBounds.top,
            /* right = */ drawingBounds.left + targetSize.width,
            /* bottom = */ drawingBounds.top + targetSize.height
        )
        setPlaceholderDrawable(drawable)
        // Перерисовка нужна даже когда устанавливается null — чтобы убрать предыдущий плейсхолдер.
        invalidateSelf()
    }

    /**
     * Устанавливает новый Drawable вместо текущего.
     *
     * Метод копирует состояние старого Drawable, вставляет новый и перепривязывает для него callback.
     *
     * Внимание! Метод ничего не знает о границах Drawable, для которого устанавливается состояние.
     * Контролировать этот аспект — задача вызывающего кода.
     */
    private fun setPlaceholderDrawable(value: Drawable?) {
        // The old placeholder's state is read before it is replaced and then carried over to the
        // new one.
        val oldDrawable = placeholderDrawable
        val drawableState = oldDrawable?.state
        // The callback is cleared first, so invalidations caused by applying paint state and
        // drawable state are not forwarded before the drawable is installed.
        value?.callback = null
        placeholderDrawable = value
        value?.let { applyPaintState(it) }
        // Новый Drawable получает состояние прежнего, а при его отсутствии — состояние коллажа.
        value?.setState(drawableState ?: state)
        // The callback is reconnected only after the new drawable is fully configured.
        value?.callback = cellDrawableCallback
    }

    /**
     * Вызывается, когда view коллажа прикрепляется к окну или открепляется от него.
     *
     * @param value текущее состояние прикрепления.
     */
    private fun setViewAttached(value: Boolean) {
        // Only real changes are propagated, so repeated notifications do not call onAttach or
        // onDetach on cells twice.
        if (isViewAttached != value) {
            isViewAttached = value
            if (value) {
                // Every existing cell is notified, including cells beyond activeSources.size.
                for (cell in cells) cell?.onAttach()
                reloadManagerListener?.onAttachedToWindow()
            } else {
                for (cell in cells) cell?.onDetach()
                reloadManagerListener?.onDetachedFromWindow()
            }
        }
    }

    /**
     * Рабочая область Drawable с учётом установленного паддинга и границ (bounds).
     */
    private fun contentBounds(): Rect =
        Rect(
            /* left = */ bounds.left + padding,
            /* top = */ bounds.top + padding,
            /* right = */ bounds.right - padding,
            /* bottom = */ bounds.bottom - padding
        )

    /**
     * Размер области [bounds]; пока он неизвестен, размер берётся из [targetSizeProvider].
     */
    private fun targetContentSize(bounds: Rect): Size {
        // The argument shadows the Drawable property bounds, so this works on the padded rect the
        // caller passes in.
        val finalBounds = bounds
        // Example: a 200x0 rect is treated as unknown, so the provider's size is used; with no
        // provider the result is 200x0, which later checks reject.
        return if (finalBounds.width() > 0 && finalBounds.height() > 0) {
            Size(finalBounds.width(), finalBounds.height())
        } else {
            targetSizeProvider?.invoke() ?: Size(finalBounds.width(), finalBounds.height())
        }
    }
    // endregion Вспомогательное
}
