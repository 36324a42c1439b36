/*
 * Turns a notification template's JSON view model into a single logo model (a font icon, an image
 * URL, a person photo, or a custom or default icon) according to a LogoParseConfig. The public map
 * method is the entry point. It returns null when logos are disabled and resolves keys from the
 * config or these file-level defaults. It then computes the icon color once and hands off to the
 * first private mapper whose key is present. Each private mapper returns null when the data it
 * requires is missing.
 */
package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.feature.item.model.template.IconLogoVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.ImageLogoVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.LogoShape
import ru.gardetra.sbis.notification_ui.feature.item.model.template.LogoVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.PersonLogoVM
import ru.gardetra.sbis.notification_ui.feature.item.util.parseIconCaption
import ru.gardetra.sbis.notification_ui.feature.item.util.parseIconColor
import ru.gardetra.sbis.notification_ui.feature.item.util.parseIconColorAttr
import ru.gardetra.sbis.notification_ui.feature.item.util.parseIconSize
import ru.gardetra.sbis.notification_ui.feature.item.util.parseImageSize
import ru.gardetra.sbis.notification_ui.feature.item.util.parseUuidNotNil
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Дефолтный ключ для парсинга иконки.
 */
public const val ICON_KEY: String = "icon"
private const val ICON_COLOR_ATTR_KEY: String = "ColorAttr"
private const val ICON_COLOR_KEY: String = "Color"
/**
 * Дефолтный ключ для парсинга названия иконки.
 */
public const val ICON_CAPTION_KEY: String = "Caption"
private const val ICON_SIZE_KEY: String = "iconSize"
private const val IMAGE_SIZE_KEY: String = "imageSize"
private const val IMAGE_LOGO_KEY: String = "imageUrl"
private const val PERSON_UUID_KEY: String = "personUuid"
private const val PERSON_NAME_KEY: String = "personName"
private const val PHOTO_KEY: String = "photoUrl"

/**
 * Маппер логотипа/иконки
 */
internal class LogoMapper {

    /**
     * Fallback for models that contain none of the known keys. The config's iconMapper callback is
     * tried first, then defaultIcon, and null results when neither yields an icon. Icon size stays
     * at the X7L default because map never passes one, and image size comes from the config, not
     * the model.
     */
    private fun mapCustom(
        vm: JsonViewModel,
        config: LogoParseConfig,
        iconKey: String,
        iconColor: SbisColor,
        iconSize: IconSize = IconSize.X7L
    ): IconLogoVM? {
        val iconFromCb = config.iconMapper?.invoke(vm, iconKey)
        if (iconFromCb != null) {
            return IconLogoVM(
                icon = iconFromCb,
                iconColor = iconColor,
                iconSize = iconSize,
                imageSize = config.imageSize
            )
        }
        return if (config.defaultIcon != null) {
            IconLogoVM(
                icon = config.defaultIcon,
                iconColor = iconColor,
                iconSize = iconSize,
                imageSize = config.imageSize
            )
        } else null
    }

    private fun mapIcon(
        vm: JsonViewModel?,
        iconColorAttrKey: String,
        defaultIconSize: IconSize,
        defaultImageSize: ImageSize,
        defaultIconColor: SbisColor
    ): IconLogoVM? {
        // The caption is required. Its key is always ICON_CAPTION_KEY, while the color attribute
        // key can be overridden by the config.
        val symbol = vm?.parseIconCaption(ICON_CAPTION_KEY) ?: return null
        // Color precedence is the color attribute key, then the Color key, then the color computed
        // in map. A nested object holding both keys is tinted by the attribute, and its Color
        // value is ignored.
        var tintColor = defaultIconColor
        val colorAttr = vm.parseIconColorAttr(iconColorAttrKey)
        if (colorAttr != null) {
            tintColor = SbisColor.Attr(colorAttr.toInt())
        } else {
            vm.parseIconColor(ICON_COLOR_KEY)?.let {
                tintColor = it
            }
        }
        // Sizes are read from the nested icon object, not the top-level model, and fall back to
        // the config sizes.
        val iconSize = vm.parseIconSize(ICON_SIZE_KEY, defaultIconSize)
        val imageSize = vm.parseImageSize(defaultImageSize, IMAGE_SIZE_KEY)
        return IconLogoVM(
            icon = symbol,
            iconColor = tintColor,
            iconSize = iconSize,
            imageSize = imageSize
        )
    }

    private fun mapImageLogo(
        vm: JsonViewModel,
        key: String = IMAGE_LOGO_KEY,
        defaultImageSize: ImageSize = ImageSize.M,
        shape: LogoShape = LogoShape.ROUNDED
    ): ImageLogoVM? {
        // Without a usable string under the key there is no image logo, and the image size is
        // never read.
        val imageUrl = vm.getAsStringNonEmpty(key) ?: return null
        val imageSize = vm.parseImageSize(defaultImageSize, IMAGE_SIZE_KEY)
        return ImageLogoVM(
            url = imageUrl,
            shape = shape,
            imageSize = imageSize
        )
    }

    /**
     * Any one of a photo URL, a non-nil UUID or initials built from the person name is enough for
     * a PersonLogoVM. Null is returned only when all three are absent, so a model whose photoUrl
     * key holds nothing usable can still produce a logo.
     */
    private fun mapPhoto(vm: JsonViewModel, defaultImageSize: ImageSize): PersonLogoVM? {
        val photoUrl = vm.getAsStringNonEmpty(PHOTO_KEY)
        val uuid = vm.parseUuidNotNil(PERSON_UUID_KEY)
        val initials = InitialsStubData.InitialsHelper.createByFullName(vm.getAsStringNonEmpty(PERSON_NAME_KEY))
        return if (uuid == null && photoUrl == null && initials == null) {
            null
        } else {
            val imageSize = vm.parseImageSize(defaultImageSize, IMAGE_SIZE_KEY)
            return PersonLogoVM(
                photoData = PersonData(uuid = uuid, photoUrl = photoUrl, initialsStubData = initials),
                imageSize = imageSize
            )
        }
    }

    /**
     * @param vm вью-модель шаблона
     * @param config параметры парсинга
     * @return сформированное лого
     */
    fun map(vm: JsonViewModel, config: LogoParseConfig): LogoVM? {
        // Returning here skips key lookups and both callbacks.
        if (!config.withLogo) {
            return null
        }
        val iconKey = config.iconKey ?: ICON_KEY
        val iconColorAttrKey = config.iconColorAttrKey ?: ICON_COLOR_ATTR_KEY
        val imageKey = config.imageKey ?: IMAGE_LOGO_KEY
        // The iconColorMapper callback runs before a branch is chosen, so it is invoked even when
        // the image, photo or custom branch wins. It receives the color attribute key, not the
        // icon key. A null result falls back to defaultIconColor.
        var iconColor = config.iconColorMapper?.invoke(vm, iconColorAttrKey) ?: config.defaultIconColor
        return when {
            // Branch order sets precedence: a model with both an icon key and an image key yields
            // an icon logo. If mapIcon returns null (no caption), no other branch is tried.
            vm.contains(iconKey) -> {
                mapIcon(
                    vm.getAsViewModel(iconKey),
                    iconColorAttrKey,
                    config.iconSize,
                    config.imageSize,
                    iconColor
                )
            }
            vm.contains(imageKey) -> {
                mapImageLogo(vm, imageKey, config.imageSize, config.logoShape)
            }
            // Unlike the icon and image keys, the photo key cannot be overridden by the config.
            vm.contains(PHOTO_KEY) -> {
                mapPhoto(vm, config.imageSize)
            }
            else -> {
                // кастомный логотип, логика маппинга отличается
                mapCustom(vm, config, iconKey, iconColor)
            }
        }
    }
}
