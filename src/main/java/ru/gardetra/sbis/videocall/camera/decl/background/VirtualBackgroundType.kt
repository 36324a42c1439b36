package ru.gardetra.sbis.videocall.camera.decl.background

/**
 * Тип виртуального фона.
 * Определяет, является требуемая подмена размытием или каким-либо изображением.
 * @param IMAGE_DEFAULT Изображение по умолчанию.
 * @param IMAGE_CUSTOM_LOCALE Пользовательское локальное изображение.
 * @param IMAGE_CUSTOM_CLOUD Пользовательское изображение из облака.
 */
enum class VirtualBackgroundType {
    /**
     * NONE is neither blur nor image.
     */
    NONE,
    BLUR,
    IMAGE_DEFAULT,
    IMAGE_CUSTOM_LOCALE,
    IMAGE_CUSTOM_CLOUD;

    /** Пользовательское ли изображение. */
    val isPersonal: Boolean get() = this in setOf(IMAGE_CUSTOM_LOCALE, IMAGE_CUSTOM_CLOUD)
}
