/*
 * Builds the stub's content from a theme-attribute icon, a message and details, and a map of
 * actions keyed by ActionRangeProvider. Each text can be a literal string or a string resource id.
 * The secondary constructors take Int-keyed actions and the factories take String-keyed actions,
 * and each converts its map before calling the primary constructor.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider

/**
 * Наполнение контента заглушки с использованием ресурсов приложения (drawable).
 *
 * @property icon   Ссылка на реализацию drawable из ресурсов приложения (через атрибут темы).
 *
 * @see StubViewContent
 */
data class ResourceAttributeStubContent(

    @get:JvmSynthetic
    @AttrRes
    internal val icon: Int = 0,

    override val message: String? = null,
    override val details: String? = null,

    @get:JvmSynthetic
    @StringRes
    override val messageRes: Int = 0,

    @get:JvmSynthetic
    @StringRes
    override val detailsRes: Int = 0,

    override val actions: Map<ActionRangeProvider, () -> Unit> = emptyMap()

) : StubViewContent() {

    /**
     * Both texts come as strings, so both resource ids are passed as 0.
     */
    constructor(
        @AttrRes icon: Int = 0,
        message: String? = null,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, message, details, 0, 0,
        actions.toRangeProviderIntMap())

    /**
     * Both texts come as resource ids, so message and details are passed as null.
     */
    constructor(
        @AttrRes icon: Int = 0,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, null, null, messageRes, detailsRes,
        actions.toRangeProviderIntMap())

    /**
     * The message is a string and the details are a resource, so details and messageRes are left
     * empty.
     */
    constructor(
        @AttrRes icon: Int = 0,
        message: String? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, message, null, 0, detailsRes,
        actions.toRangeProviderIntMap())

    /**
     * The message is a resource and the details are a string, the mirror of the constructor above.
     */
    constructor(
        @AttrRes icon: Int = 0,
        @StringRes messageRes: Int = 0,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, null, details, messageRes, 0,
        actions.toRangeProviderIntMap())


    /**
     * Map<String, …> and Map<Int, …> erase to the same JVM type, so String-keyed overloads with
     * these parameter shapes would clash with the constructors and are factories instead.
     */
    companion object {

        fun createContent(
            @AttrRes icon: Int = 0,
            message: String? = null,
            details: String,
            actions: Map<String, () -> Unit>
        ): ResourceAttributeStubContent {

            return ResourceAttributeStubContent(
                icon,
                message,
                details,
                0,
                0,
                actions.toRangeProviderStringMap()
            )
        }

        // The details stay a required literal string here, while the message is taken as a
        // resource id.
        fun createContent(
            @AttrRes icon: Int = 0,
            @StringRes messageRes: Int = 0,
            details: String,
            actions: Map<String, () -> Unit>
        ): ResourceAttributeStubContent {

            return ResourceAttributeStubContent(
                icon,
                null,
                details,
                messageRes,
                0,
                actions.toRangeProviderStringMap()
            )
        }
    }
}
