package ru.gardetra.sbis.communicator.common.mail

import java.io.Serializable
import java.util.UUID

/**
 * Данные о списке писем
 *
 * @property uuid           идентификатор
 * @property chainUuid      ИД цепочки
 * @property folderUuid     ИД папки
 * @property channelUuid    ИД канала
 * @property title          тема цепочки
 * @property isImportant    признак важности
 * @property chainCount     кол-во сообщений в цепочке
 * @property isDraft        признак черновика
 * @property isChainView    признак открытия цепочки, а не письма
 */
data class MailModel(
    val uuid: UUID,
    val chainUuid: UUID,
    val folderUuid: UUID?,
    val channelUuid: UUID?,
    val title: String,
    val isImportant: Boolean,
    val chainCount: Int,
    val isDraft: Boolean = false,
    val isChainView: Boolean = true
) : Serializable {

    /**
     * Shows the chain only when opened as a chain and it holds more than one message; chainCount 1
     * gives false even when isChainView is true.
     */
    fun getShowChain(): Boolean = isChainView && chainCount > 1


}
