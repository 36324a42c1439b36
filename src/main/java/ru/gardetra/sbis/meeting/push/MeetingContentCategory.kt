package ru.gardetra.sbis.meeting.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория - Уведомление о событии (встрече, вебинаре, мероприятии).
 */
class MeetingContentCategory : PushContentCategory
