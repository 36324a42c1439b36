package ru.gardetra.sbis.disk.diskmain.ui.header

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Контэйнер с данными, отображаемыми в хедере над списком в дисковом аттачменте.
 */
internal sealed interface DiskHeaderContent {

    /**
     * Контэйнер для простого заголовка.
     *
     * @property title текст заголовка
     * @property logoUrl адрес изображения
     */
    data class Common(val title: PlatformSbisString, val logoUrl: String?) : DiskHeaderContent

    /**
     * Контейнер для заголовка с отображением обложки.
     *
     * @property title текст заголовка
     * @property logoUrl адрес изображения
     * @property coverUrl адрес обложки
     */
    data class Covered(val title: PlatformSbisString, val logoUrl: String?, val coverUrl: String) :
        DiskHeaderContent
}
