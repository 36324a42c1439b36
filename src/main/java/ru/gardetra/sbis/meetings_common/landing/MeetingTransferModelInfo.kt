package ru.gardetra.sbis.meetings_common.landing

import ru.gardetra.sbis.meetings.generated.MeetingBase

/**
 * Переданная по трансферам модель для отображения на эране-окне лендинга собрания
 *
 * @param base отображаемое собрание
 */
class MeetingTransferModelInfo(
    base: MeetingBase
) : TransferModelInfo(base) {
}
