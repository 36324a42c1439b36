package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Интерфейс кнопки тулбара.
 */
sealed interface DocCardToolbarButton {

    /** Обработчик нажатия на кнопку. */
    val click: (DocCardToolbarButton, UIHost) -> Unit

    /**
     * Кнопка-иконка.
     *
     * @property icon иконка с которой будет отображаться кнопка.
     * @property click обработчик нажатия.
     */
    @Suppress("conformance")
    class Icon(
        val icon: SabyFontIcon,
        override val click: (DocCardToolbarButton, UIHost) -> Unit
    ): DocCardToolbarButton

    /**
     *Кнопка в виде круга, содержащая текст и иконку.
     *
     * @property icon параметры иконки с которой будет отображаться кнопка.
     * @property style стиль кнопки.
     * @property state состояние кнопки.
     * @property click обработчик нажатия.
     */
    @Suppress("conformance")
    class Round(
        val icon: SbisButtonTextIcon,
        val style: SbisButtonStyle,
        val state: StateFlow<SbisButtonState>,
        override val click: (DocCardToolbarButton, UIHost) -> Unit
    ) : DocCardToolbarButton
}
