package ru.gardetra.sbis.edo.doc.card.extension

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/** Контракт встраиваемой команды. */
interface AppliedDocCommandContract {

    /**
     * Выполнить команду
     *
     * @param uiHost [UIHost] интерфейс взаимодействия с ui
     */
    suspend fun executeCommand(uiHost: UIHost)
}
