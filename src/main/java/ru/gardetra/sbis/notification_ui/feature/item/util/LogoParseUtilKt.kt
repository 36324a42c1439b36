@file:JvmName("LogoParseUtilKt")

package ru.gardetra.sbis.notification_ui.feature.item.util

import android.graphics.Color
import androidx.annotation.AttrRes
import java.util.UUID
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.data.viewmodel.IconColors
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import timber.log.Timber

/** Парсит иконку [SabyFontIcon] из строки вью модели [JsonViewModel]. */
fun JsonViewModel.parseIconCaption(key: String): SabyFontIcon? {
    // A missing or empty key, or a caption with no matching entry, yields null.
    getAsStringNonEmpty(key)?.let { iconCaption ->
        val iconResName = "smi_$iconCaption"
        return SbisMobileIcon.Icon.entries.find { it.name == iconResName }
    }
    return null
}

/**
 * Парсит цвет иконки из строки вью модели [JsonViewModel].
 * @param key ключ строки с цветом иконки
 */
fun JsonViewModel.parseIconColor(key: String): SbisColor? =
    getAsStringNonEmpty(key)?.let {
        try {
            // `Color.parseColor` throws `IllegalArgumentException` for strings it cannot read,
            // such as a malformed hex value. It is logged and turned into null instead of failing
            // the whole parse.
            Color.parseColor(it)
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
            null
        }
    }?.let { SbisColor.Int(it) }

/**
 * Парсит атрибут цвета иконки из вью модели [JsonViewModel].
 * @param key обозначение атрибута цвета в JSON вью модели
 */
@AttrRes
fun JsonViewModel.parseIconColorAttr(key: String): Int? {
    // An absent key returns null before any index is read.
    if (!contains(key)) return null
    val colorIndex = getAsInt(key)
    // The value is an index into `IconColors` in declaration order, so reordering the enum changes
    // which colour a stored number means.
    return IconColors.entries.toTypedArray().let {
        // A negative index or one at or past `size` is logged and gives null. With 3 entries, only
        // 0, 1 and 2 resolve.
        if (colorIndex >= 0 && colorIndex < it.size) {
            it[colorIndex]
        } else {
            Timber.d("Unsupported $key = $colorIndex")
            null
        }
    }?.colorAttr
}

/**
 * Парсит размер иконки из строки json-модели [JsonViewModel].
 * @param key ключ строки с размером иконки
 * @param defaultIconSize размер иконки по умолчанию
 */
fun JsonViewModel.parseIconSize(
    key: String,
    defaultIconSize: IconSize = IconSize.DEFAULT
): IconSize = getAsStringNonEmpty(key)?.let { name ->
    IconSize.entries.find { it.name == name } ?: defaultIconSize
} ?: defaultIconSize

/**
 * Парсит размер изображения из вью модели.
 * @param defaultSize размер изображения по умолчанию.
 * @param key обозначение размера изображения в JSON вью модели.
 */
fun JsonViewModel.parseImageSize(
    defaultSize: ImageSize,
    key: String
): ImageSize = getAsStringNonEmpty(key)?.uppercase()?.let { name ->
    ImageSize.entries.find { it.name == name } ?: defaultSize
}
    ?: defaultSize

/**
 * Парсит UUID из вью модели.
 * @param key обозначение UUID в JSON вью модели.
 * @return извлечённый UUID как объект [java.util.UUID], либо null, если uuid не был указан либо имеет значение NIL.
 */
fun JsonViewModel.parseUuidNotNil(key: String): UUID? {
    // A missing key gives null.
    val uuid = getAsString(key)?.let { UUIDUtils.validateUuid(it) }
    // The NIL UUID is also returned as null, so callers have a single "absent" value to check.
    return if (uuid != UUIDUtils.NIL_UUID) {
        uuid
    } else {
        null
    }
}

/**
 * Преобразует строку с URL к изображению сервиса в URL через который можно загрузить изображение с нужными
 * размерами из каталога сервиса.
 *
 * ### Пример использования:
 *
 * ```
 * val url = "http://<image_service>/previewer/id/<imageUuid>"
 * val formattedUrl = url.toPreviewerUrl(width = 100,
 *     height = 30,
 *     scaleMode = SCALING_BY_MIN_SIDE)
 * ```
 *
 * @param width желаемая ширина окончательного изображения.
 * @param height желаемая высота окончательного изображения.
 * @param scaleMode режим, по которому выполняется масштабирование.
 * @return URL, через который можно загрузить изображение с нужными размерами из каталога сервиса.
 */
fun String.toPreviewerUrl(
    width: Int,
    height: Int = width,
    scaleMode: PreviewerUrlUtil.ScaleMode = PreviewerUrlUtil.ScaleMode.SCALING_BY_MIN_SIDE
): String? = PreviewerUrlUtil.formatImageUrl(this, width, height, scaleMode)
