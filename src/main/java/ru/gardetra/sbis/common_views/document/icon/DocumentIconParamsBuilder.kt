/*
 * Collects icon, extension label, color and size, then produces DocumentIconParams or a
 * DocumentIconDrawable. create returns the builder typed as MainBuildingStep, so callers choose
 * the icon first and then reach color, size and build through ParamsBuildingStep. Every setter
 * mutates this single instance and returns it, and build uses whatever the last calls left.
 * Without further calls the defaults are the unknown-type document icon, the theme's secondary
 * text color and the default size dimension.
 */
package ru.gardetra.sbis.common_views.document.icon

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.util.FileUiUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import java.util.Locale

/**
 * Построитель [DocumentIconParams].
 */
class DocumentIconParamsBuilder private constructor(
    private val context: Context
) : DocumentIconParamsBuilding.MainBuildingStep, DocumentIconParamsBuilding.ParamsBuildingStep {

    private var icon: SabyFontIcon = SabyIcon.Icon.documentUnknownType
    private var extension: String? = null
    @ColorInt
    private var color: Int = resolveColorAttr(context, DEFAULT_COLOR_ATTR)
    @Px
    private var sizePx: Int = context.resources.getDimensionPixelSize(R.dimen.common_views_document_icon_default_size)

    override fun fromIcon(icon: SabyFontIcon) = apply { this.icon = icon }

    /**
     * Takes the text after the last dot, or an empty string when there is no dot or the name is
     * null; the label is uppercased by default. For example, "scan.heic" gives the image icon, or
     * with detectType false the document icon labeled "HEIC".
     */
    override fun fromName(fileName: String?, detectType: Boolean) =
        fromExtension(fileName?.substringAfterLast('.', "").orEmpty(), detectType)

    override fun fromExtension(extension: String?, detectType: Boolean, upperCase: Boolean) = apply {
        val ext = extension.orEmpty()
        // A known extension, matched case-insensitively, switches to the file-type icon without a
        // label. Otherwise the plain document glyph is used with the extension as its label, or
        // with no label when the extension is empty.
        val type = if (detectType) typeOfExtension(ext) else null
        if (type != null) {
            fromType(type)
        } else {
            icon = SabyIcon.Icon.document
            this.extension = ext.takeIf { it.isNotEmpty() }
                ?.let { if (upperCase) it.uppercase(Locale.getDefault()) else it }
        }
    }

    override fun fromType(type: FileUtil.FileType) = apply {
        // Clears any label left by an earlier fromExtension, because type icons carry none.
        icon = FileUiUtil.getNewFileIconByType(type)
        extension = null
    }

    override fun colorAttr(@AttrRes colorAttr: Int) = apply { color = resolveColorAttr(context, colorAttr) }

    override fun colorRes(@ColorRes colorRes: Int) = apply { color = ContextCompat.getColor(context, colorRes) }

    override fun color(@ColorInt color: Int) = apply { this.color = color }

    override fun sizeRes(@DimenRes sizeRes: Int) = apply { sizePx = context.resources.getDimensionPixelSize(sizeRes) }

    override fun sizePx(@Px sizePx: Int) = apply { this.sizePx = sizePx }

    override fun build(): DocumentIconParams {
        val typeface: Typeface = icon.getTypeface(context)
        return extension?.let {
            // The label text is a quarter of the icon size, using integer division: 50px gives
            // 12px.
            ExtensionDocumentIconParams(icon.symbol, typeface, color, sizePx, it, sizePx / EXTENSION_TEXT_RATIO)
        } ?: DocumentIconParams(icon.symbol, typeface, color, sizePx)
    }

    override fun buildIconDrawable(): DocumentIconDrawable = DocumentIconDrawable(context, build())

    companion object {

        @AttrRes
        private val DEFAULT_COLOR_ATTR = android.R.attr.textColorSecondary
        private const val EXTENSION_TEXT_RATIO = 4

        /** Начать построение параметров иконки. */
        @JvmStatic
        fun create(context: Context): DocumentIconParamsBuilding.MainBuildingStep = DocumentIconParamsBuilder(context)

        /** Параметры иконки [icon] размером [sizePx] цвета из атрибута [colorAttr]. */
        @JvmStatic
        fun buildDefaultParamsAttr(
            context: Context,
            icon: SabyFontIcon,
            @Px sizePx: Int,
            @AttrRes colorAttr: Int
        ): DocumentIconParams = create(context).fromIcon(icon).sizePx(sizePx).colorAttr(colorAttr).build()

        /**
         * Параметры иконки документа с подписью расширения [extension] текстом размера
         * [textSizePx] цвета из атрибута [colorAttr].
         */
        @JvmStatic
        fun buildExtensionParamsAttr(
            context: Context,
            extension: String,
            detectType: Boolean,
            upperCase: Boolean,
            @Px textSizePx: Int,
            @AttrRes colorAttr: Int
        ): ExtensionDocumentIconParams {
            // This call only picks icon, typeface, color and the default size; any label it builds
            // is dropped. The label is then re-attached with the caller's text size. With
            // detectType and a known type the type icon still gets a label, so "pdf" gives the PDF
            // icon labeled "PDF".
            val params = create(context).fromExtension(extension, detectType, upperCase).colorAttr(colorAttr).build()
            val text = if (upperCase) extension.uppercase(Locale.getDefault()) else extension
            return ExtensionDocumentIconParams(params.icon, params.typeface, params.color, params.sizePx, text, textSizePx)
        }

        // Lowercasing uses Locale.ROOT so matching does not depend on the device language.
        // Unlisted extensions, including the empty one, give null.
        private fun typeOfExtension(extension: String): FileUtil.FileType? =
            when (extension.lowercase(Locale.ROOT)) {
                "pdf" -> FileUtil.FileType.PDF
                "doc", "docx", "odt", "rtf", "txt" -> FileUtil.FileType.DOC
                "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic" -> FileUtil.FileType.IMAGE
                "mp4", "avi", "mov", "mkv", "3gp", "webm" -> FileUtil.FileType.VIDEO
                "mp3", "wav", "ogg", "m4a", "aac", "flac" -> FileUtil.FileType.AUDIO
                "zip", "rar", "7z", "tar", "gz" -> FileUtil.FileType.ARCHIVE
                "xml" -> FileUtil.FileType.XML
                "sql" -> FileUtil.FileType.SQL
                else -> null
            }

        @ColorInt
        private fun resolveColorAttr(context: Context, @AttrRes attr: Int): Int {
            val value = TypedValue()
            // If the theme lacks the attribute, the module's default icon color is used. A
            // reference is loaded as a color resource; otherwise the raw data is taken as the
            // color value.
            if (!context.theme.resolveAttribute(attr, value, true)) return ContextCompat.getColor(context, R.color.common_views_document_icon_default_color)
            return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        }
    }
}
