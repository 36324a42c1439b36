package ru.gardetra.sbis.edo.regulation.decl.config.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Конфигурация верхней панели.
 */
sealed interface RegulationTopBarConfig : Parcelable {

    /** Текст подсказки в поле поиска. */
    val placeholder: PlatformSbisString?

    /** Признак контрастного поиска. */
    val isContrastSearch: Boolean

    /**
     * Верхняя панель с заголовком и поиском сверху.
     *
     * @property title Заголовок панели.
     * @property showBackButton Отображение кнопки "Назад".
     * @property placeholder Текст подсказки в поле поиска.
     * @property isContrastSearch Признак контрастного поиска.
     */
    @Parcelize
    data class TitleWithTopSearch(
        val title: PlatformSbisString? = null,
        val showBackButton: Boolean = true,
        override val placeholder: PlatformSbisString? = null,
        override val isContrastSearch: Boolean = false,
    ) : RegulationTopBarConfig

    /**
     * Верхняя панель с заголовком и сворачиваемым поиском.
     *
     * @property title Заголовок панели.
     * @property showBackButton Отображение кнопки "Назад".
     * @property placeholder Текст подсказки в поле поиска.
     * @property isContrastSearch Признак контрастного поиска.
     */
    @Parcelize
    data class TitleWithCollapsingSearch(
        val title: PlatformSbisString? = null,
        val showBackButton: Boolean = true,
        override val placeholder: PlatformSbisString? = null,
        override val isContrastSearch: Boolean = false,
    ) : RegulationTopBarConfig


    /**
     * Верхняя панель только с поиском сверху.
     *
     * @property showBackButton Отображение кнопки "Назад".
     * @property placeholder Текст подсказки в поле поиска.
     * @property isContrastSearch Признак контрастного поиска.
     */
    @Parcelize
    data class TopSearchOnly(
        val showBackButton: Boolean = true,
        override val placeholder: PlatformSbisString? = null,
        override val isContrastSearch: Boolean = false,
    ) : RegulationTopBarConfig

    /**
     * Верхняя панель только со сворачиваемым поиском.
     *
     * @property placeholder Текст подсказки в поле поиска.
     * @property isContrastSearch Признак контрастного поиска.
     */
    @Parcelize
    data class CollapsingSearchOnly(
        override val placeholder: PlatformSbisString? = null,
        override val isContrastSearch: Boolean = false,
    ) : RegulationTopBarConfig
}
