package ru.gardetra.sbis.edo.doc.card.mode_handler

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/**
 * Событие добавления обработчика режима частичного редактирования.
 *
 * @property createModeHandler создаёт обработчик для хоста, который обрабатывает событие.
 */
internal class AddPartialEditModeHandlerEvent<Doc : Any>(
    val createModeHandler: (UIHost) -> DocCardModeHandler<Doc>
)
