/*
 * Extends the simple notification view model with a logo: an image URL or font icon, its color, a
 * background color and a size. mapIconFields fills the URL, icon and color from a JSON model and
 * an image parse config. setIconData replaces only the icon and its color. Equality and hash build
 * on the parent's and add these fields, and data binding receives the object under its own
 * variable id.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel

import android.content.Context
import android.util.SparseArray
import androidx.annotation.ColorInt
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.mapper.getImageUrl
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.ImageParseConfig
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * ViewModel для нотификации с заголовком, основным текстом, дополнительным текстом:
 * вариант с картинкой или рисунком(логотип)
 */
internal class SimpleImageNotificationVM(uuid: String) :
    SimpleNotificationVM(uuid),
    LogoHolder {
    override var iconUrl: String? = null
    override var icon: SabyFontIcon? = null

    @get:ColorInt
    override var iconColor: Int = 0
    var logoSize: ImageSize = ImageSize.M

    @ColorInt var iconBackgroundColor: Int? = null

    /**
     * Replaces the parent's binding set rather than adding to it: only the
     * SimpleImageNotificationVM id is put, and the SimpleNotificationVM id is not.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.SimpleImageNotificationVM, this)
        return variables
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        val that = other as SimpleImageNotificationVM
        if (iconUrl != that.iconUrl) return false
        if (icon != that.icon) return false
        if (iconColor != that.iconColor) return false
        if (iconBackgroundColor != that.iconBackgroundColor) return false
        return logoSize === that.logoSize
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + iconColor
        result = 31 * result + (iconBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + logoSize.hashCode()
        return result
    }

    /**
     * The image URL is requested at the config's image size converted to pixels. The icon comes
     * from the custom mapper when one exists and returns non-null, otherwise from iconValue. The
     * default lambdas resolve size and color through context and can be swapped for fixed values.
     * logoSize and iconBackgroundColor are left unchanged.
     */
    fun mapIconFields(
        context: Context,
        jsonViewModel: JsonViewModel,
        imageConfig: ImageParseConfig,
        getImageSize: (imageSize: ImageSize) -> Int = { imageSize -> imageSize.getDimenPx(context) },
        getIconColor: (iconColor: IconColor) -> Int = { iconColor -> iconColor.getValue(context) },
        getIcon: ((JsonViewModel, String) -> SabyFontIcon?)? = imageConfig.iconCustomMapper
    ) {
        iconUrl = getImageUrl(jsonViewModel, imageConfig.iconKey, getImageSize(imageConfig.imageSize))
        icon = getIcon?.invoke(jsonViewModel, imageConfig.iconKey) ?: imageConfig.iconValue
        iconColor = getIconColor(imageConfig.iconColor)
    }

    /**
     * The pair's first value becomes the icon and its second the color int. iconUrl is left as it
     * was.
     */
    fun setIconData(data: Pair<SabyFontIcon, Int>) {
        icon = data.first
        iconColor = data.second
    }
}
