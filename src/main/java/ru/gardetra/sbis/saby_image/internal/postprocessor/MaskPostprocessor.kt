package ru.gardetra.sbis.saby_image.internal.postprocessor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.request.BasePostprocessor

import timber.log.Timber

/**
 * Постпроцессор для применения маски к изображению
 *
 * Обрезает изображение до 1:1 и масштабирует маску для соответствия
 * Поддерживает заливку фона заданным цветом, полупрозрачные маски
 */
internal class MaskPostprocessor(
   private val context: Context,
   @DrawableRes private val maskResId: Int,
   @ColorInt private val backgroundColor: Int = Color.WHITE
) : BasePostprocessor() {

   /**
    * DST_IN keeps the already drawn pixels only where the mask is opaque, scaling their alpha by
    * the mask alpha. Background and image outside the mask become transparent.
    */
   private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
   }

   override fun getPostprocessorCacheKey(): CacheKey {
      return SimpleCacheKey("MaskPostprocessor:maskResId=$maskResId;backgroundColor=$backgroundColor")
   }

   private fun applyMask(sourceBitmap: Bitmap, destBitmap: Bitmap) {
      // The mask is decoded and scaled again on every call.
      val maskBitmap = BitmapFactory.decodeResource(context.resources, maskResId)
      // The mask is stretched to the source size, so a non-square mask is distorted.
      val scaledMask = Bitmap.createScaledBitmap(maskBitmap, sourceBitmap.width, sourceBitmap.height, false)

      // Делаем копию маски, чтобы она была mutable для рисования
      val mutableMask = scaledMask.copy(Bitmap.Config.ARGB_8888, true)

      val canvas = Canvas(destBitmap)

      // Заливаем фон указанным цветом
      canvas.drawColor(backgroundColor)

      // Рисуем исходное изображение
      canvas.drawBitmap(sourceBitmap, 0f, 0f, null)

      // Применяем маску через PorterDuff режим
      canvas.drawBitmap(mutableMask, 0f, 0f, paint)

      // Очищаем временные bitmap'ы
      scaledMask.recycle()
      mutableMask.recycle()
   }

   override fun process(sourceBitmap: Bitmap, bitmapFactory: PlatformBitmapFactory): CloseableReference<Bitmap> {
      val originalWidth = sourceBitmap.width
      val originalHeight = sourceBitmap.height

      // Если изображение уже квадратное, используем стандартную обработку
      if (originalWidth == originalHeight) {
         // Square input skips the crop and goes straight to the base path, which then calls
         // process(dest, source).
         return super.process(sourceBitmap, bitmapFactory)
      }

      // Определяем квадратную область для обрезки
      val squareSize = minOf(originalWidth, originalHeight)
      // Centre crop: for 400×300, squareSize is 300, offsetX is 50 and offsetY is 0.
      val offsetX = if (originalWidth > originalHeight) (originalWidth - squareSize) / 2 else 0
      val offsetY = if (originalHeight > originalWidth) (originalHeight - squareSize) / 2 else 0

      // Создаем квадратный bitmap
      val squaredBitmap = Bitmap.createBitmap(sourceBitmap, offsetX, offsetY, squareSize, squareSize)

      // Используем стандартную обработку для квадратного изображения
      return super.process(squaredBitmap, bitmapFactory)
   }

   override fun process(destBitmap: Bitmap, sourceBitmap: Bitmap) {
      // Calls on one instance run one at a time. They share the paint, and each holds its own
      // temporary mask bitmaps.
      synchronized(this) {
         try { applyMask(sourceBitmap, destBitmap) }
         catch (e: OutOfMemoryError) {
            Timber.w(e, "Out of memory in MaskPostprocessor. Try to recover.")
            // Retries once after a GC hint. If the second attempt also fails, it is logged and
            // thrown as an exception, which the pipeline reports as a failure (an Error would
            // escape it), so the partially drawn destBitmap is not used.
            System.gc()

            try { applyMask(sourceBitmap, destBitmap) }
            catch (e: OutOfMemoryError) {
               Timber.w(e, "OutOfMemory occurred twice in MaskPostprocessor. Recovery failed, giving up.")
               throw IllegalStateException("MaskPostprocessor could not apply the mask", e)
            }
         }
      }
   }
}
