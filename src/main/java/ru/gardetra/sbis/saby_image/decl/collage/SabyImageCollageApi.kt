package ru.gardetra.sbis.saby_image.decl.collage

import android.util.Size
import android.view.View

import ru.gardetra.sbis.saby_image.decl.SabyImageSource

/**
 * API коллажа SabyImage.
 */
interface SabyImageCollageApi {

    /**
     * Флаг загрузки.
     */
    val isLoading: Boolean

    /**
     * Флаг загруженного контента.
     */
    fun hasContent(): Boolean

    /**
     * Флаг готовности результирующего изображения или иконки-заглушки.
     */
    fun hasResult(): Boolean

    /**
     * Загрузить коллаж [sources].
     */
    fun load(sources: List<SabyImageSource>)

    /**
     * Перезагрузить изображение без изменения ранее установленных опций коллажа.
     */
    fun reloadImage()

    /**
     * Очистить изображения коллажа.
     */
    fun clearImages()

    /**
     * Установить декоратор, позволяющий дополнительно разместить графические элементы поверх главного изображения.
     */
    fun setCroppedBitmapDecorator(decorator: SabyImageCollageDecorator?)

    /**
     * Установить плейсхолдер для отображения не загруженных изображений в коллаже.
     */
    fun setCollageItemPlaceholder(placeholder: SabyImageCollagePlaceholder?)

    /**
     * Установить плейсхолдер при отсутствии изображения для коллажа.
     */
    fun setNoImagePlaceholder(placeholder: SabyImageCollagePlaceholder?)

    /**
     * Установить слушатель успешной установки изображения коллажа.
     */
    fun setOnImageSetListener(listener: SabyImageCollageImageSetListener?)

    /**
     * Установить провайдер целевого размера изображения.
     *
     * [provider] может быть не null, но возвращать null, если размер ещё не известен.
     */
    fun setTargetSizeProvider(provider: (() -> Size?)?)

    /**
     * Приаттачить коллаж к [view].
     */
    fun attachTo(view: View)

    /**
     * Установить способ обрезки контура изображения.
     */
    fun setCrop(crop: SabyImageCollageCrop?)
}
