package ru.gardetra.sbis.meetings_common.landing

import ru.gardetra.sbis.meetings.generated.MeetingBase

/**
 * Переданная по трансферам модель для отображения на эране-окне лендинга собрания
 *
 * @param base отображаемое собрание
 * @param isShowBanner  показывать ли баннер над собранием
 */
class WebinarTransferModelInfo(base: MeetingBase,
                               val isShowBanner: Boolean = true
) : TransferModelInfo(base) {
}
