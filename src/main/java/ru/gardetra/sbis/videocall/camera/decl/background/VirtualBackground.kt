package ru.gardetra.sbis.videocall.camera.decl.background

import android.net.Uri
import android.os.Parcelable
import android.util.Base64

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Виртуальный фон: размытие или изображение.
 *
 * @param backgroundId Идентификатор фона.
 * @param type Тип фона (например, размытие или одно из изображений)
 * @param path Ссылка на изображение-фон.
 */
@Parcelize
data class VirtualBackground(
    val backgroundId: String = "",
    @SerializedName("type")
    val type: VirtualBackgroundType,
    @SerializedName("path")
    val path: String?,
) : Parcelable {

    /**
     * Текстовое представление фона. Вычисляется при первом обращении и затем кэшируется.
     */
    val textValue: String
        get() {
            // Empty string marks "not yet computed"; both results are non-empty, so the value is
            // built once per instance.
            if (statisticsTextValue.isEmpty()) {
                statisticsTextValue = if (isImage) {
                    // With no path the segment is empty. Base64.NO_WRAP keeps the output on one
                    // line with no trailing newline.
                    val encodedName = Base64.encodeToString(uri?.lastPathSegment.orEmpty().toByteArray(), Base64.NO_WRAP)
                    IMAGE_NAME_FORMAT.format(encodedName)
                } else BLUR_NAME
            }
            return statisticsTextValue
        }

    /**
     * Declared in the body, so it is not part of equals, hashCode or copy and is not written to
     * the Parcel; a copy or unparcelled instance computes it again.
     */
    private var statisticsTextValue = ""

    val uri: Uri?
        get() = path?.let { Uri.parse(it) }

    val isBlur: Boolean
        get() = type.isBlur

    /**
     * An image type with a blank path is not an image, so textValue reports it as blur.
     */
    val isImage: Boolean
        get() = type.isImage &&  !path.isNullOrBlank()

    val isPersonal: Boolean
        get() = type.isPersonal

    companion object {
        private const val BLUR_NAME = "Размытие"
        private const val IMAGE_NAME_FORMAT = "Изображение (%s)"
    }
}

/**
 * A null type gives false.
 */
val VirtualBackgroundType?.isImage: Boolean get() = this in setOf(
    VirtualBackgroundType.IMAGE_DEFAULT,
    VirtualBackgroundType.IMAGE_CUSTOM_LOCALE,
    VirtualBackgroundType.IMAGE_CUSTOM_CLOUD)

val VirtualBackgroundType?.isBlur: Boolean get() = this == VirtualBackgroundType.BLUR

/**
 * Проверяет, что фоны одинаковы: совпадает тип, а для изображений — идентификатор
 * или имя файла (без параметров запроса, без учёта регистра).
 */
fun VirtualBackground.isSameBackgroundAs(other: VirtualBackground?): Boolean {
    if (other == null || other.type != this.type) return false
    if (this.isBlur) return true
    // NONE matches only by equal identifiers.
    if (!this.isImage) return this.backgroundId == other.backgroundId
    // Identifiers decide only when both are set; different identifiers still fall through to the
    // file-name check.
    if (this.backgroundId.isNotEmpty() && other.backgroundId.isNotEmpty()) {
        if (this.backgroundId == other.backgroundId) return true
    }

    // Example: "Beach.JPG?v=2" becomes "beach.jpg".
    val thisSegment = this.uri?.lastPathSegment?.substringBefore("?")?.lowercase()
    val otherSegment = other.uri?.lastPathSegment?.substringBefore("?")?.lowercase()
    // Two images without a path never match.
    return thisSegment != null && thisSegment == otherSegment
}
