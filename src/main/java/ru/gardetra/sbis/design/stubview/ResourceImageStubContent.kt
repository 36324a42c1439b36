/*
 * Holds what a stub view shows: a drawable resource ID, a message and details given either as text
 * or as string resource IDs, and a map from clickable text ranges to click handlers. Each
 * secondary constructor covers one text/resource combination, converts Int-keyed actions with
 * toRangeProviderIntMap and passes everything to the primary constructor. The companion factories
 * do the same for String-keyed actions using toRangeProviderStringMap.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider

/**
 * Контейнер данных для содержимого [StubView]. Используется для визуального отображения ресурса изображения с
 * дополнительной информацией, сообщением для пользователя и кликабельным участком текста.
 *
 * @property icon Иконка заглушки
 *
 */
data class ResourceImageStubContent(
    @DrawableRes internal val icon: Int = 0,
    override val message: String? = null,
    override val details: String? = null,
    @StringRes override val messageRes: Int = 0,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<ActionRangeProvider, () -> Unit> = emptyMap()
) : StubViewContent() {

    /**
     * Takes message and details as text, so messageRes and detailsRes keep their default of 0.
     */
    constructor(
        @DrawableRes icon: Int = 0,
        message: String? = null,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap(),
    ) : this(
        icon = icon,
        message = message,
        details = details,
        actions = actions.toRangeProviderIntMap(),
    )

    /**
     * Takes a text message with details as a string resource, so details stays null and messageRes
     * stays 0.
     */
    constructor(
        @DrawableRes icon: Int = 0,
        message: String? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap(),
    ) : this(
        icon = icon,
        message = message,
        detailsRes = detailsRes,
        actions = actions.toRangeProviderIntMap(),
    )

    /**
     * Takes both message and details as string resources, so both text fields stay null.
     */
    constructor(
        @DrawableRes icon: Int = 0,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap(),
    ) : this(
        icon = icon,
        messageRes = messageRes,
        detailsRes = detailsRes,
        actions = actions.toRangeProviderIntMap(),
    )

    /**
     * Takes the message as a string resource and the details as text.
     */
    constructor(
        @DrawableRes icon: Int = 0,
        @StringRes messageRes: Int = 0,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap(),
    ) : this(
        icon = icon,
        messageRes = messageRes,
        details = details,
        actions = actions.toRangeProviderIntMap(),
    )

    /**
     * A constructor taking a String-keyed map would erase to the same JVM signature as an
     * Int-keyed one, so String-keyed actions go through these named factories instead.
     */
    companion object {

        /**
         * @param icon Иконка заглушки
         * @param message Сообщение заглушки
         * @param details Дополнительная информация
         * @param actions Пары <текст для действия, действие>
         */
        fun createContent(
            @DrawableRes icon: Int = 0,
            message: String? = null,
            details: String,
            actions: Map<String, () -> Unit>
        ): ResourceImageStubContent {
            // Details must be non-null here, and the detailsRes and messageRes fields keep their
            // default of 0.
            return ResourceImageStubContent(
                icon = icon,
                message = message,
                details = details,
                actions = actions.toRangeProviderStringMap()
            )
        }

        /**
         * @param icon Иконка заглушки
         * @param messageRes Сообщение заглушки
         * @param details Дополнительная информация
         * @param actions Пары <текст для действия, действие>
         */
        fun createContent(
            @DrawableRes icon: Int = 0,
            @StringRes messageRes: Int = 0,
            details: String,
            actions: Map<String, () -> Unit>
        ): ResourceImageStubContent {
            // Same as the other factory, except the message comes from a resource, so the message
            // text stays null.
            return ResourceImageStubContent(
                icon = icon,
                messageRes = messageRes,
                details = details,
                actions = actions.toRangeProviderStringMap()
            )
        }

    }

}
