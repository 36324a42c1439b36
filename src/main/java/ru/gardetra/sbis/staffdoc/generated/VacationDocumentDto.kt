package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Транспортный документ
 */

@Keep
data class VacationDocumentDto (
    /**
     * Общая часть
     */

    var common: VacationCommonDto,

    /**
     * Инфа о подтипе
     */

    var submodelOfType: VacationSubmodelDto = VacationSubmodelDto(),

    /**
     * Отпускные. null, если ещё не считали
     */

    var header: VacationHeaderDto? = null,

    /**
     * Инфа по позициям и месяцам (календарь)
     */

    var positions: PositionsInfoDto = PositionsInfoDto(),

    /**
     * Полный документ
     */

    var rpDocument: RpDocument? = null

)
