package ru.gardetra.sbis.communicator.common.conversation.utils

/**
 * Константа, используемая для определения, является ли чат/диалог группой или индивидуальным чатом/диалогом.
 */
private const val ONE_TO_ONE_DIALOG_SIZE = 2

/**
 * Метод определения, является ли чат/диалог группой или индивидуальным чатом/диалогом.
 * @param isChat - признак того, является ли участник чатом.
 * @param participantCount - количество участников.
 * @param participantListSize - фактическое количество проиндексированных участников.
 * @return true - чат/диалог является группой, false - индивидуальный чат/диалог.
 */
fun isGroupConversation(
    isChat: Boolean,
    participantCount: Int,
    participantListSize: Int
): Boolean {
    /**
     * Чат - всегда групповая беседа.
     */
    if (isChat) return true

    /**
     * Если в диалоге более двух участников, то точно групповой диалог.
     */
    if (participantCount > ONE_TO_ONE_DIALOG_SIZE) return true

    /**
     * Значение participantsCount, равное двум, уточняется фактическим количеством проиндексированных участников.
     */
    if (participantCount == ONE_TO_ONE_DIALOG_SIZE) {
        // A count of exactly two is a group only when the indexed list holds both participants:
        // count 2 with list size 2 gives true, with list size 1 gives false.
        return participantListSize == participantCount
    }
    // A count of one, zero or below is treated as a one-to-one conversation.
    return false
}
