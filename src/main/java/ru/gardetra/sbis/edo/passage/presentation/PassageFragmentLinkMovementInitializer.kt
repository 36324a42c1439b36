package ru.gardetra.sbis.edo.passage.presentation

import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Инициализация текстовых полей диалога: делает ссылки в них кликабельными.
 */
internal val linkMovementInitializer: (SbisTextView, SbisTextView) -> Unit = { titleView, messageView ->
    val method = SbisLinkMovementMethod
    titleView.movementMethod = method
    messageView.movementMethod = method
}
