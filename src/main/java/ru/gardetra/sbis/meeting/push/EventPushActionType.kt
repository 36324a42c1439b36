package ru.gardetra.sbis.meeting.push

/**
 *  Тип действия при нажатии на кнопку пуша
 */
enum class EventPushActionType(
        val id: Int
) {
    /**
     * The id is added to a notification's request code so each button gets its own PendingIntent,
     * so the three ids must stay distinct.
     */
    PARTICIPATE(1), NOT_PARTICIPATE(2), INFORMED(3)
}
