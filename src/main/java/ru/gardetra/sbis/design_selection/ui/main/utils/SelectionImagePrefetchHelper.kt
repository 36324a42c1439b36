/*
 * Warms the image cache for selection lists. Each URL is prefetched at most once per helper
 * instance. Before loading, it is rewritten into a square previewer URL sized in pixels.
 */
package ru.gardetra.sbis.design_selection.ui.main.utils

import android.net.Uri
import javax.inject.Inject
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.saby_image.decl.SabyImageLoader
import ru.gardetra.sbis.saby_image.decl.prefetch
import ru.gardetra.sbis.saby_image.shared.provide
import timber.log.Timber

/**
 * Прогрев кеша для изображений.
 */
class SelectionImagePrefetchHelper @Inject constructor(private val resourceProvider: ResourceProvider) {

    /**
     * URLs are recorded before any attempt, so one that failed or was first requested at another
     * size is never prefetched again.
     */
    private var alreadyCachedUrls = mutableSetOf<String>()

    private fun performPrefetch(originUrl: String, photoSizeDp: Int) {
        // Stops silently when the previewer cannot format the URL; the URL stays marked as cached.
        val prefetchUri = prepareUri(originUrl, photoSizeDp) ?: return
        Timber.d("SelectionImagePrefetchHelper.prefetch $prefetchUri")
        SabyImageLoader.provide().prefetch(prefetchUri)
    }

    private fun prepareUri(originUrl: String, photoSizeDp: Int): Uri? {
        // The same pixel size is used for width and height. For example, 40 dp at density 2 gives
        // about 80 px on each side.
        val size = resourceProvider.mContext.dpToPx(photoSizeDp)
        val url = PreviewerUrlUtil.formatImageUrl(
            originUrl,
            size,
            size,
            PreviewerUrlUtil.ScaleMode.RESIZE
        )
        return url?.let { Uri.parse(it) }
    }

    /**
     * Кеширует изображение по указанному URI, если это изображение ещё не было кешировано.
     * @param photoUrl URI изображения.
     * @param photoSizeDp Размер в Dp.
     */
    fun prefetchImage(photoUrl: String, photoSizeDp: Int) {
        try {
            if (!alreadyCachedUrls.contains(photoUrl)) {
                alreadyCachedUrls.add(photoUrl)
                performPrefetch(photoUrl, photoSizeDp)
            }
        } catch (e: Exception) {
            // Errors are only logged, so a failed prefetch never reaches the caller.
            Timber.e(e, "PersonAvatarPrefetchHelper.prefetchBitmaps")
        }
    }
}
