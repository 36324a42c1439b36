package ru.gardetra.sbis.person_card.features.card.ui.dialog

import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Интерфейс для обработки нажатия на элемент списка в диалоге.
 */
internal interface ConfirmationItemClickListener {

    /**
     * dialogTag names the dialog the row came from, item is the row's text, and container lets the
     * handler close the dialog.
     */
    fun onItemClick(@Suppress("SameParameterValue") dialogTag: String, item: String, container: SbisContainerImpl)
}
