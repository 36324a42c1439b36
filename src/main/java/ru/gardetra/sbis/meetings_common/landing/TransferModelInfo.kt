package ru.gardetra.sbis.meetings_common.landing

import ru.gardetra.sbis.meetings.generated.MeetingBase

/**
 * Переданная по трансферам модель события для отображения.
 *
 * @property event отображаемое событие
 */
open class TransferModelInfo(val event: MeetingBase)
