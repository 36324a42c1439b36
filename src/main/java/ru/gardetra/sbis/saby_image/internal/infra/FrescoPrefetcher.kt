/*
 * Warms Fresco's bitmap memory cache for image requests, with at most one prefetch in flight per
 * bitmap cache key. Locking the map guards every read and write of it, and the request listener
 * removes an entry once the request succeeds or fails.
 */
package ru.gardetra.sbis.saby_image.internal.infra

import com.facebook.cache.common.CacheKey
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.request.ImageRequest

/**
 * Прогрев памяти под изображения
 */
internal class FrescoPrefetcher(
   private val pipeline: ImagePipeline
) {

   /**
    * Prefetches still in flight, keyed by bitmap cache key. While a key is present, further
    * prefetch calls for it are ignored.
    */
   private val prefetchSources = mutableMapOf<CacheKey, DataSource<Void>>()

   private fun requestListener(onSuccess: (() -> Unit)?): RequestListener {
      return object : BaseRequestListener() {
         override fun onRequestFailure(
            request: ImageRequest,
            requestId: String,
            throwable: Throwable,
            isPrefetch: Boolean
         ) {
            // On failure the entry is only cleared. onSuccess is not called, so callers get no
            // signal on error.
            val cacheKey = pipeline.cacheKeyFactory.getBitmapCacheKey(request, null)
            synchronized(prefetchSources) { prefetchSources.remove(cacheKey) }
         }

         override fun onRequestSuccess(request: ImageRequest, requestId: String, isPrefetch: Boolean) {
            onSuccess?.invoke()
            val cacheKey = pipeline.cacheKeyFactory.getBitmapCacheKey(request, null)
            synchronized(prefetchSources) { prefetchSources.remove(cacheKey) }
         }
      }
   }

   fun prefetch(imageRequest: ImageRequest, onSuccess: (() -> Unit)? = null) {
      val cacheKey = pipeline.cacheKeyFactory.getBitmapCacheKey(imageRequest, null)
      synchronized(prefetchSources) {
         // The key is already in flight, so this returns without calling onSuccess. Only the first
         // caller's callback is attached to the request.
         if (prefetchSources.containsKey(cacheKey)) return

         if (!pipeline.isInBitmapMemoryCache(imageRequest)) {
            val dataSource = pipeline.prefetchToBitmapCache(imageRequest, null, requestListener(onSuccess))
            prefetchSources[cacheKey] = dataSource
            // If the prefetch finished synchronously, the entry is dropped at once so it cannot
            // block later calls for this key.
            if (dataSource.isFinished) prefetchSources.remove(cacheKey)
            return
         }
      }
      // Reached only when the bitmap is already in the memory cache.
      onSuccess?.invoke()
   }
}
