package ru.gardetra.sbis.design.view.input.base.title

import android.content.Context
import ru.gardetra.sbis.design.theme.res.SbisOffsets
import ru.gardetra.sbis.design.view.input.base.InputViewTitlePosition
import ru.gardetra.sbis.design.view.input.base.utils.orZero

/**
 * Вспомогательный класс обеспечивающий расчеты расположения заголовка и полезных метрик для позиционирования
 * остальных элементов.
 *
 * @param titleHolder держатель элемента заголовка, необходим для проверки готовности к отображению и получения размеров.
 * @param styleHolder держатель параметров стиля заголовка.
 * @param showPlaceholderAsTitleProvider предоставляет флаг включенного режима с плейсхолдером в виде заголовка.
 * @param titlePositionProvider предоставляет позицию отображения заголовка.
 * @param backgroundPaddingProvider границы блока (базы) инпута, необходимы для позиционирования заголовка.
 *
 */
internal class InputViewTitlePositionHelper(
    private val titleHolder: InputViewTitleHolder,
    private val styleHolder: InputViewTitleStyleHolder,
    private val titlePositionProvider: () -> InputViewTitlePosition,
    private val showPlaceholderAsTitleProvider: () -> Boolean,
    private val backgroundPaddingProvider: () -> SbisOffsets.Paddings
) {

    /**
     * @return высота занимаемая текстом заголовка с учетом вертикального позиционирования.
     * `0` если заголовка еще нет или он не помещается.
     */
    private fun getTitleHeight(): Int =
        if (isVisibleTitle()) {
            // In placeholder-as-title mode this is reached even when textLayout is null, so the
            // required layout is used here, not the nullable one.
            titleHolder.requireTextLayout().height
        } else {
            0
        }

    /**
     * @return горизонтальная ширина текста заголовка либо `0` если заголовка еще нет или он не
     *         помещается либо заголовок вообще не выставлен.
     * */
    private fun getTitleWidth(): Int =
        if (isVisibleTitle()) {
            // An empty text keeps the width at 0 and adds no right offset. For example, width 120
            // with offset 16 gives 136, while width 0 gives 0.
            titleHolder.requireTextLayout().width
                .takeIf { it > 0 }
                ?.plus(styleHolder.titleLeftPositionOffsetRight)
                .orZero()
        } else {
            0
        }

    /**
     * @return Признак того, что заголовок готов к рисованию.
     */
    private fun isVisibleTitle(): Boolean =
        if (showPlaceholderAsTitleProvider()) true else titleHolder.textLayout?.isVisible ?: false

    /**
     * Получает количество пикселей занимаемых заголовком по горизонтали.
     *
     * @return `0` если заголовка является верхним, текущая ширина если левым.
     */
    fun geTitleOccupiedWidth(): Int =
        getTitleWidth()
            .takeIf { titlePositionProvider() == InputViewTitlePosition.LEFT }
            .orZero()

    /**
     * Получает количество пикселей занимаемых заголовком по вертикали.
     *
     * @return `0` если заголовка является левым, текущая высота если верхним.
     */
    fun getTitleOccupiedHeight(): Int =
        getTitleHeight()
            .takeIf { titlePositionProvider() == InputViewTitlePosition.TOP }
            .orZero()

    /**
     * @return позиция начала заголовка по оси X.
     */
    fun getTitleStartX(context: Context): Int =
        if (titlePositionProvider() == InputViewTitlePosition.TOP) {
            // Only a top title is shifted by the input background's left padding. A left title
            // always starts at 0.
            backgroundPaddingProvider().start.getDimenPx(context)
        } else {
            0
        }

}
