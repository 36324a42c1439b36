package ru.gardetra.sbis.edo.doc.card.mode

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/**
 * Способ перехода в режим редактирования необходимый для [DocCardMode.View]
 */
sealed interface EditModeLauncher<Doc : Any> {
    /**
     * Соответствующий документ должен быть отредактирован и/или создаться на новой карточке
     */
    class OnNewScreen<Doc : Any>(val launch: (UIHost, Doc, DocCardMode.View<Doc>) -> Unit) : EditModeLauncher<Doc>
}
