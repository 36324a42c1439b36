package ru.gardetra.sbis.schedulecontrol.violationdetails.domain

import io.reactivex.Single
import java.util.UUID
import kotlin.Pair
import ru.gardetra.sbis.schedule_control.generated.PunishmentViewModel

/**
 * ЮзКейс получения списка наказаний по нарушению
 */
interface GetPunishmentsUseCase {

    /**
     * Вызвать сценарий
     *
     * @return Единичное событие с результатом и флагом того,
     * закэшированные пришли записи или с сервера
     */
    operator fun invoke(uuid: UUID): Single<Pair<ArrayList<PunishmentViewModel>, Boolean>>
}
