package ru.gardetra.sbis.design.topNavigation.api

import android.content.Context
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable

/**
 * Миниконка.
 * Доступно значение: фотка, иконка или иконка с кастомным цветом.
 */
sealed interface SbisTopNavigationImage {

    /**
     * Иконка.
     *
     * @property model Модель иконки.
     *
     * @see [SbisTopNavigationIconModel].
     */
    class Icon(val model: SbisTopNavigationIconModel) : SbisTopNavigationImage {

        /**
         * Only icon.icon is carried over into the model, so customColor stays null and the icon is
         * drawn without a custom color. Prefer the primary constructor when a color is needed.
         */
        @Deprecated("Используйте primary constructor")
        constructor(icon: PlatformSbisString.Icon) : this(SbisTopNavigationIconModel(icon.icon))
    }

    /**
     * Фото с возможностью отображения изображения онлайн-статуса (устарело).
     *
     * @property photoData Данные фото.
     * @property hasActivityStatus Флаг, указывающий, есть ли активность.
     */
    @Deprecated(message = "Используйте Photos")
    class Photo(
        val photoData: PhotoData,
        val hasActivityStatus: Boolean = false
    ) : SbisTopNavigationImage

    /**
     * Фотки пользователей с возможностью отображения изображения онлайн-статуса.
     *
     * @property photos Список фоток аватара.
     * @property hasActivityStatus Флаг, указывающий, есть ли активность.
     * @property displayOfflineHomeStatus Флаг, указывающий, нужно ли отображать оффлайн-дом.
     */
    class Photos(
        val photos: List<PhotoData>,
        val hasActivityStatus: Boolean = false,
        val displayOfflineHomeStatus: Boolean = false
    ) : SbisTopNavigationImage

    /**
     * Статическая картинка.
     *
     * @property drawable Картинка.
     */
    class Drawable(private val drawable: SbisDrawable) : SbisTopNavigationImage {

        /**
         * Internal, so code outside this module cannot read the drawable. The result is nullable
         * because getOrNull may yield nothing, and callers must handle a missing image.
         */
        internal fun getDrawable(context: Context) = drawable.getOrNull(context)
    }
}
