package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import org.maplibre.android.maps.Style
import org.maplibre.android.utils.BitmapUtils
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger

/**
 * Управляет регистрацией и удалением изображений в стиле карты с подсчётом ссылок.
 * Позволяет избежать дублирования и/или удаления нужных изображений.
 *
 * Поддерживает ресурсы ([DrawableRes]) и [Bitmap], каждый из которых идентифицируется строковым [iconId].
 */
private class MapImageRegistryImpl(
    private val styleProvider: Lazy<Style>
) : MapImageRegistry {

    /** Сет всех зарегистрированных iconId */
    private val iconIds = mutableSetOf<String>()

    /** Количество ссылок на каждый iconId */
    private val iconRefCounts = mutableMapOf<String, Int>()

    /**
     * The style is resolved on the first add or remove, and a null style fails here with "Style is
     * absent!".
     */
    private val style by lazy { checkNotNull(styleProvider.value) { "Style is absent!" } }
    private val logger by lazy { createLogger() }

    /**
     * Добавляет изображение по ресурсу.
     * Если изображение уже зарегистрировано, увеличивает счётчик ссылок.
     *
     * @param resId идентификатор ресурса изображения
     * @param context контекст для загрузки ресурса
     * @return [iconId] изображения
     */
    override fun register(@DrawableRes resId: Int, context: Context): String? {
        // The id depends only on the resource id, so repeated registrations of one resource share
        // one style image.
        val iconId = "res_$resId"

        // An image that is already registered only gains a reference and is not decoded again.
        if (iconIds.contains(iconId)) {
            iconRefCounts.increment(iconId)
            return iconId
        }

        // Если не получилось создать - изображение не регистрируем
        val bitmap = BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(context, resId))
            ?: return null

        iconRefCounts.increment(iconId)
        iconIds.add(iconId)
        style.addImage(iconId, bitmap)
        return iconId
    }

    /**
     * Удаляет изображение.
     * Если ссылок больше нет, удаляет из стиля.
     *
     * @param iconId идентификатор изображения
     */
    override fun unregister(iconId: String) {
        if (iconId.isEmpty()) return

        // An id that was never registered also drops below 1 here. Its entry is then removed, so
        // no negative count remains.
        if (iconRefCounts.decrementAndIsZero(iconId)) {
            iconIds.remove(iconId)
            iconRefCounts.remove(iconId)
            // Failures from the style are only logged. The bookkeeping is already cleared, so
            // later registration adds the image again.
            try {
                style.removeImage(iconId)
            } catch (e: Exception) {
                logger.w("Ошибка при удалении iconId=$iconId: ${e.message}")
            }
        }
    }

    /**
     * Добавляет изображение через [Bitmap].
     * Каждый bitmap идентифицируется по хэшу содержимого ([sha256]).
     *
     * @param bitmap объект изображения
     * @return [iconId] изображения
     */
    override fun register(bitmap: Bitmap): String {
        // The id comes from the content hash, so bitmaps with equal pixels share one image
        // regardless of instance.
        val iconId = "bmp_${bitmap.sha256()}"

        if (iconIds.contains(iconId)) {
            iconRefCounts.increment(iconId)
            return iconId
        }

        iconRefCounts.increment(iconId)
        iconIds.add(iconId)
        style.addImage(iconId, bitmap)
        return iconId
    }

    /**
     * Only the reference bookkeeping is reset. Images already added to the style are not removed
     * here.
     */
    override fun clear() {
        iconRefCounts.clear()
        iconIds.clear()
    }

    private fun <K> MutableMap<K, Int>.increment(key: K) = put(key, this[key].orZero().inc())

    /** Уменьшает счётчик ссылок, возвращает true если счётчик стал 0 или меньше */
    private fun <K> MutableMap<K, Int>.decrementAndIsZero(key: K): Boolean {
        val newValue = this[key].orZero().dec()
        this[key] = newValue
        return newValue < 1
    }

    private fun Int?.orZero(): Int = this ?: 0
}

/**
 * Создаёт реестр изображений стиля карты.
 *
 * @param styleProvider поставщик стиля карты
 */
internal fun createMapImageRegistry(styleProvider: Lazy<Style>): MapImageRegistry =
    MapImageRegistryImpl(styleProvider)

/**
 * SHA-256 пикселей изображения в виде hex-строки.
 */
private fun Bitmap.sha256(): String {
    val buffer = java.nio.ByteBuffer.allocate(byteCount)
    copyPixelsToBuffer(buffer)
    return java.security.MessageDigest.getInstance("SHA-256")
        .digest(buffer.array())
        .joinToString("") { "%02x".format(it) }
}
