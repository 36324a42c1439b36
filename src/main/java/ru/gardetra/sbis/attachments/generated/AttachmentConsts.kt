package ru.gardetra.sbis.attachments.generated

/**
 * Константы для ControlAttachment.
 */

class AttachmentConsts {
    /**
     * The class has no instance state, so every instance prints the same text. The constants live
     * in the companion.
     */
    override fun toString(): String {
        return "AttachmentConsts" + "{" + '}'
    }

    /**
     * const val values are inlined into each caller at compile time, so changing a value requires
     * recompiling every user.
     */
    companion object {
        /**
         * Признак того, что нужно использовать сервис синхронизации для папки
         */
        const val IS_SYNCED_FOLDER = "SyncedFolder"

        /**
         * Признак того, что есть записи для перехода
         */
        const val HAS_MORE = "HasMore"

        /**
         * Признак того, что есть записи для перехода "Назад"
         */
        const val HAS_MORE_BACKWARD = "HasMoreBackward"

        /**
         * Признак того, что есть записи для перехода "Вперед"
         */
        const val HAS_MORE_FORWARD = "HasMoreForward"

        /**
         * Признак того, что закладка изменилась
         */
        const val ANCHOR_CHANGED = "AnchorChanged"
    }
}
