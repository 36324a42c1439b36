/*
 * Holds the content of a stub that shows a font icon with a chosen color and size, plus a message,
 * details and actions. The primary constructor takes every field, with the color already as an
 * SbisColor. Eight secondary constructors cover four ways of giving the texts, as text or as
 * string resource ids. Each of the four comes in two color forms: a @ColorRes Int wrapped in
 * SbisColor.Res, or an SbisColor passed as is. Every secondary constructor converts Int-keyed
 * actions through replaceResIdToSbisString and fills the unused text with null and the unused
 * resource id with 0.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Контент заглушки с иконкой.
 *
 * @property icon иконка.
 * @property iconColor цвет иконки или id ресурса.
 * @property iconSize id ресурса размера иконки.
 * @property message сообщение.
 * @property details уточнение к сообщению.
 * @property messageRes id строкового ресурса сообщения.
 * @property detailsRes id строкового ресурса уточнения к сообщению.
 * @property actions действия, отображаемые на заглушке.
 *
 * @constructor создает контент заглушки [IconStubContent] с настраиваемым цветом и размером иконки.
 *
 * @see SabyFontIcon шрифтовые иконки.
 */
data class IconStubContent constructor(
    internal val icon: SabyFontIcon,
    internal val iconColor: SbisColor,
    @DimenRes internal val iconSize: Int,
    override val message: CharSequence?,
    override val details: CharSequence?,
    @StringRes override val messageRes: Int,
    @StringRes override val detailsRes: Int,
    override val actions: Map<SbisString, () -> Unit>
) : StubViewContent() {

    /**
     * The color resource id is wrapped as SbisColor.Res before it reaches the primary constructor.
     * The texts are given directly, so both resource ids are 0, and iconSize is passed on
     * unchanged as a dimension resource id.
     */
    constructor(
        icon: SabyFontIcon,
        @ColorRes iconColor: Int,
        @DimenRes iconSize: Int,
        message: CharSequence? = null,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        iconColor = SbisColor.Res(iconColor),
        iconSize = iconSize,
        message = message,
        details = details,
        messageRes = 0,
        detailsRes = 0,
        actions = replaceResIdToSbisString(actions)
    )

    /**
     * Color resource id with both texts as string resources, so message and details stay null. It
     * differs from the previous overload only in the types of the fourth and fifth arguments, and
     * those types decide the choice: (icon, R.color.c, R.dimen.d, R.string.m) lands here.
     */
    constructor(
        icon: SabyFontIcon,
        @ColorRes iconColor: Int,
        @DimenRes iconSize: Int,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        iconColor = SbisColor.Res(iconColor),
        iconSize = iconSize,
        message = null,
        details = null,
        messageRes = messageRes,
        detailsRes = detailsRes,
        actions = replaceResIdToSbisString(actions)
    )

    /**
     * Message as text and details as a resource id; details becomes null and messageRes 0.
     */
    constructor(
        icon: SabyFontIcon,
        @ColorRes iconColor: Int,
        @DimenRes iconSize: Int,
        message: CharSequence? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        iconColor = SbisColor.Res(iconColor),
        iconSize = iconSize,
        message = message,
        details = null,
        messageRes = 0,
        detailsRes = detailsRes,
        actions = replaceResIdToSbisString(actions)
    )

    /**
     * Message as a resource id and details as text; message becomes null and detailsRes 0.
     */
    constructor(
        icon: SabyFontIcon,
        @ColorRes iconColor: Int,
        @DimenRes iconSize: Int,
        @StringRes messageRes: Int = 0,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        iconColor = SbisColor.Res(iconColor),
        iconSize = iconSize,
        message = null,
        details = details,
        messageRes = messageRes,
        detailsRes = 0,
        actions = replaceResIdToSbisString(actions)
    )

    /**
     * Same text handling as the Int-color text overload, but the caller supplies a ready
     * SbisColor, which is passed through without wrapping. The type of the second argument chooses
     * between the Int group and the SbisColor group.
     */
    constructor(
        icon: SabyFontIcon,
        iconColor: SbisColor,
        @DimenRes iconSize: Int,
        message: CharSequence? = null,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        iconColor = iconColor,
        iconSize = iconSize,
        message = message,
        details = details,
        messageRes = 0,
        detailsRes = 0,
        actions = replaceResIdToSbisString(actions)
    )

    /**
     * SbisColor with both texts as string resources, so message and details are null.
     */
    constructor(
        icon: SabyFontIcon,
        iconColor: SbisColor,
        @DimenRes iconSize: Int,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        iconColor = iconColor,
        iconSize = iconSize,
        message = null,
        details = null,
        messageRes = messageRes,
        detailsRes = detailsRes,
        actions = replaceResIdToSbisString(actions)
    )

    /**
     * SbisColor with the message as text and the details as a resource id; details is null and
     * messageRes 0.
     */
    constructor(
        icon: SabyFontIcon,
        iconColor: SbisColor,
        @DimenRes iconSize: Int,
        message: CharSequence? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        iconColor = iconColor,
        iconSize = iconSize,
        message = message,
        details = null,
        messageRes = 0,
        detailsRes = detailsRes,
        actions = replaceResIdToSbisString(actions)
    )

    /**
     * SbisColor with the message as a resource id and the details as text; message is null and
     * detailsRes 0. The actions still go through replaceResIdToSbisString, as in every other
     * overload.
     */
    constructor(
        icon: SabyFontIcon,
        iconColor: SbisColor,
        @DimenRes iconSize: Int,
        @StringRes messageRes: Int = 0,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        iconColor = iconColor,
        iconSize = iconSize,
        message = null,
        details = details,
        messageRes = messageRes,
        detailsRes = 0,
        actions = replaceResIdToSbisString(actions)
    )
}
