/*
 * Chains several Fresco postprocessors into one. Each result bitmap is fed into the next
 * processor, and the previous reference is released once the next result exists.
 */
package ru.gardetra.sbis.saby_image.internal.postprocessor

import android.graphics.Bitmap

import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.MultiCacheKey
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.request.BasePostprocessor
import com.facebook.imagepipeline.request.Postprocessor

/**
 * Комбинированный постпроцессор, который последовательно применяет несколько других постпроцессоров
 */
internal class CombinedPostprocessor(
   private vararg val postprocessors: Postprocessor
) : BasePostprocessor() {

   override fun getName(): String = "combined_${postprocessors.joinToString(separator = "_") { it.name }}"

   override fun getPostprocessorCacheKey(): CacheKey? {
      // This is a non-local return: if any child has no cache key, the whole chain returns null
      // rather than a partial key.
      val keys = postprocessors.map {
         it.postprocessorCacheKey ?: return null
      }
      return MultiCacheKey(keys)
   }

   /**
    * Передает результат каждого постпроцессора следующему, закрывая промежуточные результаты.
    */
   override fun process(bitmap: Bitmap, bitmapFactory: PlatformBitmapFactory): CloseableReference<Bitmap> {
      var currentResult: CloseableReference<Bitmap>? = null

      try {
         postprocessors.forEach { postprocessor ->
            val sourceBitmap = currentResult?.get() ?: bitmap
            val newResult = postprocessor.process(sourceBitmap, bitmapFactory)
            // The previous result is closed only after the next result exists, because
            // sourceBitmap points into it.
            currentResult?.close()
            currentResult = newResult
         }

         // With no postprocessors, currentResult stays null and the base implementation handles
         // the bitmap.
         return currentResult ?: super.process(bitmap, bitmapFactory)
      } catch (e: Exception) {
         // On failure, the last intermediate result is released before the exception is rethrown.
         currentResult?.close()
         throw e
      }
   }
}
