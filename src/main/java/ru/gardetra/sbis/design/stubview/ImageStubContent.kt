package ru.gardetra.sbis.design.stubview

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider

/**
 * Содержимое заглушки со стандартным изображением [imageType].
 *
 * @property imageType тип изображения.
 */
data class ImageStubContent(
    val imageType: StubViewImageType = StubViewImageType.EMPTY_STUB_IMAGE,
    override val message: CharSequence? = null,
    override val details: CharSequence? = null,
    @StringRes override val messageRes: Int = 0,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<ActionRangeProvider, () -> Unit> = emptyMap()
) : StubViewContent() {

    /**
     * Сообщение и уточнение строками.
     */
    constructor(
        imageType: StubViewImageType = StubViewImageType.EMPTY_STUB_IMAGE,
        message: CharSequence? = null,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(imageType, message, details, 0, 0, actions.toRangeProviderIntMap())

    /**
     * Сообщение строкой, уточнение из ресурса.
     */
    constructor(
        imageType: StubViewImageType = StubViewImageType.EMPTY_STUB_IMAGE,
        message: CharSequence? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(imageType, message, null, 0, detailsRes, actions.toRangeProviderIntMap())

    /**
     * Сообщение и уточнение из ресурсов.
     */
    constructor(
        imageType: StubViewImageType = StubViewImageType.EMPTY_STUB_IMAGE,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(imageType, null, null, messageRes, detailsRes, actions.toRangeProviderIntMap())

    /**
     * Сообщение из ресурса, уточнение строкой.
     */
    constructor(
        imageType: StubViewImageType = StubViewImageType.EMPTY_STUB_IMAGE,
        @StringRes messageRes: Int = 0,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(imageType, null, details, messageRes, 0, actions.toRangeProviderIntMap())

    /**
     * Фабрики для действий с текстовыми ключами: конструктор с `Map<String, ...>` совпал бы
     * после стирания типов с конструкторами с `Map<Int, ...>`.
     */
    companion object {

        /**
         * Содержимое с сообщением и уточнением строками и действиями с текстовыми ключами.
         */
        @JvmStatic
        fun createContent(
            imageType: StubViewImageType = StubViewImageType.EMPTY_STUB_IMAGE,
            message: CharSequence? = null,
            details: CharSequence,
            actions: Map<out CharSequence, () -> Unit>
        ): ImageStubContent = ImageStubContent(imageType, message, details, 0, 0, actions.toRangeProviderStringMap())

        /**
         * Содержимое с сообщением из ресурса, уточнением строкой и действиями с текстовыми ключами.
         */
        @JvmStatic
        fun createContent(
            imageType: StubViewImageType = StubViewImageType.EMPTY_STUB_IMAGE,
            @StringRes messageRes: Int = 0,
            details: CharSequence,
            actions: Map<out CharSequence, () -> Unit>
        ): ImageStubContent = ImageStubContent(imageType, null, details, messageRes, 0, actions.toRangeProviderStringMap())
    }
}
