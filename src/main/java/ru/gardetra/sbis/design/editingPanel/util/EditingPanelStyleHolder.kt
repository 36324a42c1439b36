package ru.gardetra.sbis.design.editingPanel.util

import android.content.Context
import androidx.annotation.Px
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Хранит стили размеров для компонента [TitleEditingPanel] и его дочерних компонентов
 */
@Suppress("LocalVariableName")
internal class EditingPanelStyleHolder(context: Context) {

    /** Верхний внешний отступ кнопки "Подтвердить" (когда показывается заголовок об ошибке) */
    @Px
    val successBtnTopMarginDefault: Int

    /** Верхний внешний отступ кнопки "Подтвердить" (когда заголовок панели еще не появился) */
    @Px
    val successBtnTopMarginError: Int

    /** Внутренние паддинги основного контейнера */
    @Px
    val rootContainerPaddings: Int

    init {
        val OFFSET_SUCCESS_BTN_TOP_NORMAL = Offset.M.getDimenPx(context)
        val OFFSET_CAPTIONS_TOP = Offset.X2S.getDimenPx(context)
        val FONT_CAPTIONS_TEXT = FontSize.XS.getScaleOnDimenPx(context)
        // Adds the caption top offset and caption text size to the normal offset, leaving room for
        // one caption line above the button.
        successBtnTopMarginDefault = OFFSET_CAPTIONS_TOP + FONT_CAPTIONS_TEXT + OFFSET_SUCCESS_BTN_TOP_NORMAL
        successBtnTopMarginError = OFFSET_SUCCESS_BTN_TOP_NORMAL
        // Root padding reuses the error margin, which is the plain M offset.
        rootContainerPaddings = successBtnTopMarginError
    }

    /** Внешний отступ справа кнопки "Отмена" */
    @Px
    val cancelBtnEndMargin = Offset.L.getDimenPx(context)

    /** Внешний отступ сверху для поля ввода */
    @Px
    val inputViewTopMargin = Offset.XS.getDimenPx(context)

    /** Размер текста для поля ввода */
    val inputViewTextSize = FontSize.X3L.getScaleOnDimen(context)
}
