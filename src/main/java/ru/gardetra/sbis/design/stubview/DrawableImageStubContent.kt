/*
 * Holds the content of a stub that shows a Drawable image with a message, details and actions. The
 * primary constructor takes every field directly. Four secondary constructors let the caller give
 * the message and the details either as text or as string resource ids. Each of them fills the
 * unused text with null and the unused resource id with 0. Each also passes its Int-keyed actions
 * through replaceResIdToSbisString to get the SbisString-keyed map the primary constructor
 * expects.
 */
package ru.gardetra.sbis.design.stubview

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Контент заглушки с изображением.
 *
 * @property icon изображение из ресурсов.
 * @property message сообщение.
 * @property details уточнение к сообщению.
 * @property messageRes id строкового ресурса сообщения.
 * @property detailsRes id строкового ресурса уточнения к сообщению.
 * @property actions действия, отображаемые на заглушке.
 */
data class DrawableImageStubContent(
    internal val icon: Drawable,
    override val message: CharSequence?,
    override val details: CharSequence?,
    @StringRes override val messageRes: Int,
    @StringRes override val detailsRes: Int,
    override val actions: Map<SbisString, () -> Unit>
) : StubViewContent() {

    /**
     * Both texts are given directly, so both resource ids are set to 0; for example, (icon,
     * "Пусто", "Попробуйте позже") yields messageRes = 0 and detailsRes = 0.
     */
    constructor(
        icon: Drawable,
        message: CharSequence? = null,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        message = message,
        details = details,
        messageRes = 0,
        detailsRes = 0,
        actions = replaceResIdToSbisString(actions)
    )

    /**
     * Both texts are given as string resource ids, so message and details stay null. Kotlin picks
     * this overload over the text one by argument type, so an Int second argument lands here.
     */
    constructor(
        icon: Drawable,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        message = null,
        details = null,
        messageRes = messageRes,
        detailsRes = detailsRes,
        actions = replaceResIdToSbisString(actions)
    )

    /**
     * Mixed form with the message as text and the details as a resource id; details becomes null
     * and messageRes 0. For example, (icon, "Пусто", R.string.x) lands here because the third
     * argument is an Int.
     */
    constructor(
        icon: Drawable,
        message: CharSequence? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        message = message,
        details = null,
        messageRes = 0,
        detailsRes = detailsRes,
        actions = replaceResIdToSbisString(actions)
    )

    /**
     * Mirror of the previous overload: the message comes from a resource id and the details from
     * text, so message is null and detailsRes 0.
     */
    constructor(
        icon: Drawable,
        @StringRes messageRes: Int = 0,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        message = null,
        details = details,
        messageRes = messageRes,
        detailsRes = 0,
        actions = replaceResIdToSbisString(actions)
    )
}
