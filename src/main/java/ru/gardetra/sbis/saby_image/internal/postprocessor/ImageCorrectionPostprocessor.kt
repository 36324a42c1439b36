/*
 * Adjusts an image's saturation, hue, contrast, colour temperature and opacity. It combines five
 * colour matrices into one and draws the source bitmap through it in a single pass. The matrices
 * are rebuilt on each process call from the constructor values, and getName and the cache key both
 * encode those values.
 */
package ru.gardetra.sbis.saby_image.internal.postprocessor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import androidx.annotation.FloatRange
import androidx.annotation.IntRange

import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.request.BasePostprocessor

import kotlin.math.cos
import kotlin.math.sin

/**
 * Постпроцессор для коррекции цветов, контрастности и насыщенности
 */
class ImageCorrectionPostprocessor(
    @FloatRange(from = 0.0, to = 1.0) val opacity: Float = 1f,
    @FloatRange(from = 0.0, to = 2.0) val contrast: Float = 1f,
    @FloatRange(from = 0.0, to = 2.0) val saturation: Float = 1f,
    @IntRange(from = -50, to = 50) val temperature: Int = 0,
    @IntRange(from = -180, to = 180) val hueRotation: Int = 0
) : BasePostprocessor() {

   /**
    * Создает комбинированную цветовую матрицу из всех параметров
    */
   private fun createCombinedMatrix(): ColorMatrix {
      val temperatureMatrix = createTemperatureMatrix(temperature)
      val contrastMatrix = createContrastMatrix(contrast)
      val saturationMatrix = createSaturationMatrix(saturation)
      val hueMatrix = createHueRotationMatrix(hueRotation)
      val alphaMatrix = createOpacityMatrix(opacity)

      return ColorMatrix().apply {
         // postConcat applies each matrix after the ones already added. Colour therefore passes
         // through saturation, hue, contrast, temperature and finally opacity in that order, and
         // reordering changes the result because these matrices do not commute.
         postConcat(saturationMatrix)
         postConcat(hueMatrix)
         postConcat(contrastMatrix)
         postConcat(temperatureMatrix)
         postConcat(alphaMatrix)
      }
   }

   /**
    * Создает цветовую матрицу для контрастности
    */
   private fun createContrastMatrix(contrast: Float): ColorMatrix {
      // The offset keeps mid-grey 128 fixed. Contrast 1.5 gives offset -64, so 200 becomes
      // 1.5*200-64 = 236 while 128 stays 128; results outside 0..255 are clamped by the filter.
      val offset = (1 - contrast) * 128
      val matrix = floatArrayOf(
         contrast, 0f, 0f, 0f, offset,
         0f, contrast, 0f, 0f, offset,
         0f, 0f, contrast, 0f, offset,
         0f, 0f, 0f, 1f, 0f
      )
      return ColorMatrix(matrix)
   }

   /**
    * Создает цветовую матрицу для вращения оттенка
    */
   private fun createHueRotationMatrix(rotation: Int): ColorMatrix {
      // Zero rotation returns the identity matrix and skips the trigonometry.
      if (rotation == 0) {
         return ColorMatrix()
      }

      // Стандартная формула поворота оттенка
      val radians = Math.toRadians(rotation.toDouble())
      val cosVal = cos(radians).toFloat()
      val sinVal = sin(radians).toFloat()

      // These weights sum to 1, and in every row the cosine terms and the sine terms each sum to
      // zero. A grey input with equal r, g and b therefore comes out unchanged at any angle.
      val lumR = 0.213f
      val lumG = 0.715f
      val lumB = 0.072f

      val matrix = floatArrayOf(
         lumR + cosVal * (1 - lumR) + sinVal * (-lumR), lumG + cosVal * (-lumG) + sinVal * (-lumG), lumB + cosVal * (-lumB) + sinVal * (1 - lumB), 0f, 0f,
         lumR + cosVal * (-lumR) + sinVal * 0.143f, lumG + cosVal * (1 - lumG) + sinVal * 0.140f, lumB + cosVal * (-lumB) + sinVal * (-0.283f), 0f, 0f,
         lumR + cosVal * (-lumR) + sinVal * (-(1 - lumR)), lumG + cosVal * (-lumG) + sinVal * lumG, lumB + cosVal * (1 - lumB) + sinVal * lumB, 0f, 0f,
         0f, 0f, 0f, 1f, 0f
      )

      return ColorMatrix(matrix)
   }

   /**
    * Создает цветовую матрицу для прозрачности
    */
   private fun createOpacityMatrix(opacity: Float): ColorMatrix {
      // Only the alpha row is scaled. Opacity 0.5 halves each pixel's alpha and leaves its colour
      // unchanged.
      val matrix = floatArrayOf(
         1f, 0f, 0f, 0f, 0f,
         0f, 1f, 0f, 0f, 0f,
         0f, 0f, 1f, 0f, 0f,
         0f, 0f, 0f, opacity, 0f
      )
      return ColorMatrix(matrix)
   }

   /**
    * Создает цветовую матрицу для насыщенности
    */
   private fun createSaturationMatrix(saturation: Float): ColorMatrix {
      val matrix = ColorMatrix().apply {
         setSaturation(saturation)
      }
      return matrix
   }

   /**
    * Создает цветовую матрицу для температуры
    */
   private fun createTemperatureMatrix(temperature: Int): ColorMatrix {
      // Positive values warm the image and negative values cool it, scaling linearly up to full
      // strength at ±50. For example, 50 gives red, green and blue scales of 1.3, 1.1 and 0.8, and
      // -25 gives 0.95, 1.025 and 1.15.
      val (rScale, gScale, bScale) = when {
         temperature > 0 -> {
            // Теплые тона - усиливаем красный, приглушаем синий
            val factor = temperature / 50f
            Triple(1f + factor * 0.3f, 1f + factor * 0.1f, 1f - factor * 0.2f)
         }
         temperature < 0 -> {
            // Холодные тона - приглушаем красный, усиливаем синий
            val factor = -temperature / 50f
            Triple(1f - factor * 0.1f, 1f + factor * 0.05f, 1f + factor * 0.3f)
         }
         else -> {
            Triple(1f, 1f, 1f)
         }
      }

      val matrix = ColorMatrix().apply {
         setScale(rScale, gScale, bScale, 1f)
      }
      return matrix
   }

   override fun getName(): String {
      // Float values become integer percentages by truncation, so contrast 1.255 gives c125. Close
      // values can therefore share a name, even though the cache key below keeps the full floats.
      return "img_t${temperature}_c${(contrast * 100).toInt()}_s${(saturation * 100).toInt()}_h${hueRotation}_o${(opacity * 100).toInt()}"
   }

   override fun getPostprocessorCacheKey(): CacheKey {
      return SimpleCacheKey("ImageCorrectionPostprocessor:opacity=$opacity;contrast=$contrast;saturation=$saturation;temperature=$temperature;hueRotation=$hueRotation")
   }

   override fun process(destBitmap: Bitmap, sourceBitmap: Bitmap) {
      val combinedMatrix = createCombinedMatrix()

      // Применяем все цветовые фильтры к destination bitmap
      val paint = Paint().apply {
         // Применяем все в одном проходе
         colorFilter = ColorMatrixColorFilter(combinedMatrix)
      }

      // The whole source is drawn at the origin onto the destination through the filter, so every
      // output pixel passes through the combined matrix.
      val canvas = Canvas(destBitmap)
      canvas.drawBitmap(sourceBitmap, 0f, 0f, paint)
   }
}
