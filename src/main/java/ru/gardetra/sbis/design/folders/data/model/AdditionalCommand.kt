package ru.gardetra.sbis.design.folders.data.model

/**
 * Дополнительная команда под списком папок.
 *
 * @property title название команды.
 * @property type тип команды.
 */
data class AdditionalCommand(
    val title: String,
    val type: AdditionalCommandType
) : FolderItem {

    companion object {
        /** Команды нет. */
        @JvmField
        val EMPTY = AdditionalCommand("", AdditionalCommandType.NONE)
    }
}
