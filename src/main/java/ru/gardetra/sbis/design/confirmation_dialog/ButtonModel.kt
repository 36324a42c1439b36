package ru.gardetra.sbis.design.confirmation_dialog

import androidx.annotation.StringRes
import java.io.Serializable
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle

/**
 * Модель кнопки.
 *
 * @param [ID] тип идентификатора кнопки. Чтобы уметь отличать, например, кнопку отмены от кнопки выполнения.
 * @param labelRes опциональный ресурс форматирования лейбла кнопки.
 * @param style Стиль кнопки.
 * @param isPrimary Признак положительной кнопки.
 * @param viewId Id view кнопки.
 * @param isDismissButton Признак кнопки, нажатие на которую закрывает диалог.
 */
data class ButtonModel<ID : Any>(
    val id: ID,
    @StringRes val labelRes: Int? = null,
    val style: SbisButtonStyle = secondaryButtonStyle,
    val isPrimary: Boolean = false,
    val viewId: Int? = null,
    val labelString: String? = null,
    val isDismissButton: Boolean = false
) : Serializable {

    /**
     * Кнопка с текстом из ресурса [text].
     *
     * @param testSelector id view кнопки, по которому её находят тесты ([viewId]).
     */
    constructor(
        id: ID,
        @StringRes text: Int,
        style: SbisButtonStyle = secondaryButtonStyle,
        isDismissButton: Boolean = false,
        testSelector: Int? = null
    ) : this(id, labelRes = text, style = style, viewId = testSelector, isDismissButton = isDismissButton)
}
