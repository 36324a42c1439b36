package ru.gardetra.sbis.link_share.ui.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.jvm.functions.Function0
import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель элемента меню поделиться ссылкой
 *
 * @param type - тип элемента, нужен для формирования списка элементов меню
 * @param icon - иконка элемента меню
 * @param title - заголовок элемента меню
 * @param action - [Function0], вызываемый при нажатии на элемент меню
 */
@Parcelize
data class SbisLinkShareMenuItemModel private constructor(
    val type: SbisLinkShareMenuItem,
    val icon: SabyFontIcon,
    val title: String,
    val action: () -> Unit,
    // Extra parameter that keeps the primary constructor's signature apart from the public ones
    @IgnoredOnParcel
    private val constructorMarker: Boolean = true
) : Parcelable {

    /**
     * Wraps the string icon in LegacyMobileFontIcon. This is the only constructor callable with no
     * arguments, giving a CUSTOM item with a no-op action.
     */
    constructor(
        type: SbisLinkShareMenuItem = SbisLinkShareMenuItem.CUSTOM,
        icon: String = "",
        title: String = "",
        action: () -> Unit = {}
    ) : this(type, LegacyMobileFontIcon(icon), title, action, true)

    /**
     * Icon has no default here, so a call without an icon always resolves to the String overload
     * rather than being ambiguous.
     */
    constructor(
        type: SbisLinkShareMenuItem = SbisLinkShareMenuItem.CUSTOM,
        icon: SabyFontIcon,
        title: String = "",
        action: () -> Unit = {}
    ) : this(type, icon, title, action, true)
}
