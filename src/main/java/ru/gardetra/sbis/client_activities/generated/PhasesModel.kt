package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

/**
 * Сводка по этапу.
 */
@Keep
public data class PhasesModel(
    /**
     * Дата начала этапа.
     */
    var start: String = "",

    /**
     * Дата окончания этапа.
     */
    var finish: String = "",

    /**
     * Иконка с изображением этапа.
     */
    var icon: IconModel? = null
)
