package ru.gardetra.sbis.saby_image.decl

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Внутренние методы и свойства Saby Image, не отображаемые в иерархии View.
 */
interface SabyImageApi {

    /**
     * Загрузить изображение.
     *
     * @param request запрос для отображения изображения по заданной ссылке.
     * @param callback обработчик событий загрузки.
     * @param silentMode если true, отключается частичный сброс состояния виджета перед началом новой загрузки.
     */
    fun load(
        request: SabyImageRequest,
        callback: SabyImageLoadingCallback? = null,
        silentMode: Boolean = false
    )

    /**
     * Сбросить состояние виджета: убрать изображения, плейсхолдеры.
     * Внимание! Настройки типа [SabyImageScale], [SabyImageMask] не сбрасываются.
     */
    fun clear()

    /**
     * Установить автовоспроизведение анимированных изображений.
     */
    fun setAutoPlayAnimation(autoPlay: Boolean)

    /**
     * Продолжительность анимации появления изображения на вью.
     * По умолчанию - [SABY_IMAGE_DEF_ANIMATION_FADE_DURATION].
     */
    fun setAnimationFadeDuration(duration: Int)

    /**
     * Настройка масштабирования изображения под размеры.
     */
    fun setScale(scale: SabyImageScale)

    /**
     * Масштабирование изображения при помощи произвольной функции.
     */
    fun setCustomScale(transform: SabyImageCustomScale)

    /**
     * Установить маску на изображение. Для удаления маски используйте значение `null`.
     */
    fun setMask(mask: SabyImageMask?)

    /**
     * Радиус скругления, который будет наложен на изображение.
     */
    fun setCornerRadius(radius: SbisDimen?)

    /**
     * Цвет фона под изображением
     */
    fun setContentBackgroundColor(@ColorInt color: Int?)

    /**
     * Надо ли не удалять изображение, ранее загруженное на вью, при ошибке загрузки.
     */
    fun setRetainOnFailure(retain: Boolean)

    /**
     * Плейсхолдер до начала загрузки.
     */
    fun setPlaceholder(placeholder: SabyImagePlaceholder?)

    /**
     * Плейсхолдер во время загрузки.
     */
    fun setProgressPlaceholder(placeholder: SabyImagePlaceholder?)

    /**
     * Плейсхолдер при ошибке загрузки.
     */
    fun setFailurePlaceholder(placeholder: SabyImagePlaceholder?)

    /**
     * Плейсхолдер для повторной загрузки.
     */
    fun setRetryPlaceholder(placeholder: SabyImagePlaceholder?)
}
