package ru.gardetra.sbis.meeting.data.vm.meetingcard

/**
 * Действие, выполняемое при клике на опцию в меню тулбара экрана собрания.
 */
sealed interface MeetingToolbarAction {
    /** Открыть экран редактирования. */
    object Edit : MeetingToolbarAction

    /** Завершить собрание. */
    object Finish : MeetingToolbarAction

    /** Отменить собрание. */
    object Cancel : MeetingToolbarAction

    /** Удалить собрание. */
    object Delete : MeetingToolbarAction

    /** Поделиться ссылкой. */
    data class ShareLink(val webLink: String) : MeetingToolbarAction
}
