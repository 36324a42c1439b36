package ru.gardetra.sbis.communicator.themes_registry.ui.communication.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communicator.declaration.model.ChatType
import ru.gardetra.sbis.communicator.declaration.model.DialogType
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Текущая конфигурация фильтра реестра чатов или диалогов.
 *
 * @property chatType выбранный тип чатов.
 * @property dialogType выбранный тип диалогов.
 * @property tag выбранный тег диалогов.
 */
@Parcelize
internal data class ConversationFilterConfiguration(
    val chatType: ChatType,
    val dialogType: DialogType,
    val tag: TagData?
) : Parcelable
