package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Справочник правил отпуска по типам
 */
@Keep
data class RulesVacationDto(
        var rulesByTypes: ArrayList<VacationRulesForTypeDto> = arrayListOf()
)
