package ru.gardetra.sbis.attachments.ui.preview

import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.math.abs
import kotlin.math.max
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.PreviewSize
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.isLocal

/**
 * Формирует данные для запроса превью для объекта вложения [createRequests].
 */
internal object AttachmentPreviewRequestsFactory {

    /**
     * @param list список источников превью.
     * Если максимальных параметров достаточно, чтобы вместить виджет и при этом не должно потеряться важных не обрезанных фрагментов
     * изображения, то это то, к чему нужно стремиться.
     * @param size размеры вьюшки, данных для которой предназначены для запроса
     * @param mode режим загрузки превью более низкого разрешения
     * @param listener см. [ImageRequestBuilder.setRequestListener]
     * @return данные для запроса превью для объекта вложения. null - возвращается, если нет данных ни для одного из переданных
     * источников [list]
     */
    fun createRequests(
        list: List<AttachmentPreviewSource>,
        size: PreviewSize,
        mode: LowResPreviewMode,
        listener: RequestListener?
    ): AttachmentPreviewRequests? {
        val sizeSuitableForUse = mutableListOf<AttachmentPreviewSource>()
        val sizeNotSuitableForUse = mutableListOf<AttachmentPreviewSource>()
        list.forEach {
            when {
                isSuitableForSize(it, size) -> sizeSuitableForUse.add(it)
                else -> sizeNotSuitableForUse.add(it)
            }
        }
        val sizeSuitableForUseOrdered = sizeSuitableForUse.sort(size)
        val sizeNotSuitableForUseOrdered = sizeNotSuitableForUse.sort(size)
        val main: AttachmentPreviewRequest
        val lowRes: AttachmentPreviewRequest?
        if (sizeSuitableForUseOrdered.isNotEmpty()) {
            val first = sizeSuitableForUseOrdered.first()
            main = request(first, size, listener)
            // A low-res request is only built when the main source is not cached. The else branch
            // smart-casts mode to Enabled.
            lowRes = if (first.cached || mode !is LowResPreviewMode.Enabled) null else {
                val lowResPreviewSource = sizeNotSuitableForUseOrdered.firstOrNull()

                when {
                    lowResPreviewSource == null -> null
                    // The lists are ordered with cached sources first, so if the first one is not
                    // cached, none is. Checking only the head is enough.
                    mode.onlyCachedSource && !lowResPreviewSource.cached -> null
                    else -> lowResRequest(lowResPreviewSource, size, mode, listener)
                }
            }
        } else {
            // Reached when no source fits the view. The best unfitting source becomes the main
            // request. Null is returned only for an empty list.
            main = sizeNotSuitableForUseOrdered.firstOrNull()?.let {
                request(it, size, listener)
            } ?: return null
            lowRes = null
        }

        return AttachmentPreviewRequests(
            main, lowRes
        )
    }

    /**
     * Источник [source] подходит для размера [size], если он хранится локально или подходит по ширине или по высоте
     * ([isSuitableByWidth], [isSuitableByHeight])
     */
    private fun isSuitableForSize(source: AttachmentPreviewSource, size: PreviewSize): Boolean =
        source.isLocal ||
                isSuitableByWidth(source.size, size) ||
                isSuitableByHeight(source.size, size)

    /**
     * @param source параметры источника
     * @param size параметры размера вьюшки, где происходит отображение результата
     * @return true, если [source] не уже [size], или уже менее чем на треть своей ширины
     */
    private fun isSuitableByWidth(source: PreviewSize, size: PreviewSize): Boolean =
        widthDifference(source, size).let {
            // The first argument here is the source, so a non-negative difference means the source
            // is at least as wide as the view. Example: for a view 800 wide, a source 600 wide
            // gives -200, which is not under 600 / 3 = 200, so it fails; a source 601 wide passes.
            it >= 0 || abs(it) < source.width * 0.33333334f
        }

    /**
     * @param source параметры источника
     * @param size параметры размера вьюшки, где происходит отображение результата
     * @return true, если [source] не ниже [size], или ниже менее чем на треть своей высоты
     */
    private fun isSuitableByHeight(source: PreviewSize, size: PreviewSize): Boolean =
        heightDifference(source, size).let {
            it >= 0 || abs(it) < source.height * 0.33333334f
        }

    private fun imageRequestBuilder(
        source: AttachmentPreviewSource,
        size: PreviewSize,
        listener: RequestListener?
    ) =
        ImageRequestBuilder
            .newBuilderWithSource(source.uri)
            .apply {
                setRequestListener(listener)
                setProgressiveRenderingEnabled(true)
                /**
                 * Локальные изображения и изображения, площадь которых в 2 раза и более превышает площадь вьюшки,
                 * уменьшаются до размера вьюшки при загрузке.
                 */
                when {
                    // Large remote sources are decoded at view size. Smaller ones keep their size.
                    source.isLocal ||
                            rationOfSquareToViewSquare(source, size) >= 2f ->
                        setResizeOptions(
                            ResizeOptions(
                                size.width,
                                size.height
                            )
                        )
                }
            }

    /**
     * Приоритет источника при сортировке: сначала локальные, затем превышающие площадь вьюшки менее чем в 2 раза,
     * затем превышающие её в 2 раза и более, затем меньшие вьюшки, и в конце меньшие её площади более чем в 3 раза.
     */
    private fun sortPriority(
        source: AttachmentPreviewSource,
        viewSize: PreviewSize
    ) = when {
        // This is above every non-local band, whose highest value is just under 4000.
        source.isLocal -> 5000f
        else -> source.let {
            val ratioOfSquareToViewSquare = rationOfSquareToViewSquare(it, viewSize)
            // Each band is offset by a multiple of 1000. Example: ratio 1.5 gives 3998.5, ratio
            // 2.5 gives 2997.5, ratio 0.5 gives 2000.5, and ratio 0.25 gives 1000.25.
            when {
                ratioOfSquareToViewSquare <= 0.33333334f -> {
                    1000 + ratioOfSquareToViewSquare
                }
                ratioOfSquareToViewSquare < 1f -> 2000 + ratioOfSquareToViewSquare
                ratioOfSquareToViewSquare >= 2f -> 3000 - ratioOfSquareToViewSquare
                else -> 4000 - ratioOfSquareToViewSquare
            }
        }
    }

    /**
     * This uses float division, so a zero view square gives Infinity or NaN instead of throwing.
     */
    fun rationOfSquareToViewSquare(source: AttachmentPreviewSource, viewSize: PreviewSize): Float =
        source.size.square.toFloat() / viewSize.square.toFloat()

    /**
     * Сортирует источники по убыванию [sortPriority], кэшированные источники располагаются первыми
     */
    private fun List<AttachmentPreviewSource>.sort(size: PreviewSize) =
        sortedByDescending {
            sortPriority(it, size)
        }.sortedByDescending {
            it.cached
        }

    private fun request(source: AttachmentPreviewSource, size: PreviewSize, listener: RequestListener?) =
        AttachmentPreviewRequest(
            source = source,
            request = imageRequestBuilder(
                source,
                size,
                listener
            ).build()
        )

    private fun lowResRequest(
        source: AttachmentPreviewSource,
        size: PreviewSize,
        mode: LowResPreviewMode,
        listener: RequestListener?
    ) =
        AttachmentPreviewRequest(
            source = source,
            request = imageRequestBuilder(
                source,
                size,
                listener
            ).apply {
                /**
                 * Размываются только нелокальные источники, стороны которых меньше сторон вьюшки более чем в 8 раз,
                 * если размытие разрешено режимом
                 */
                when {
                    // Blur is applied only when both sides are more than 8 times smaller than the
                    // view. Example: 50x40 against 500x400 gives 0.1. The negated comparison also
                    // skips blur when the ratio is NaN.
                    mode !is LowResPreviewMode.Enabled ||
                            !mode.blurSupports ||
                            source.isLocal ||
                            !(maxSizeRation(source, size) < 0.125f) -> return@apply
                }

                setPostprocessor(IterativeBoxBlurPostProcessor(3))
            }.build()
        )

    /**
     * Наибольшее из отношений сторон источника [source] к сторонам вьюшки [size]
     */
    private fun maxSizeRation(source: AttachmentPreviewSource, size: PreviewSize): Float =
        max(source.size.width.toFloat() / size.width.toFloat(), source.size.height.toFloat() / size.height.toFloat())


    /**
     * Разница между шириной [size] и размером изоабражения [source] по ширине
     */
    private fun widthDifference(size: PreviewSize, source: PreviewSize) = size.width - source.width

    /**
     * Разница между высотой [size] и размером изоабражения [source] по высоте
     */
    private fun heightDifference(size: PreviewSize, source: PreviewSize) = size.height - source.height
}
