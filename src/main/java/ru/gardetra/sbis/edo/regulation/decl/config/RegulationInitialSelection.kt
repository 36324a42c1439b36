package ru.gardetra.sbis.edo.regulation.decl.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulation.decl.RegulationId

/**
 * Начальный выбор регламента(ов).
 */
public sealed interface RegulationInitialSelection : Parcelable {

    /**
     * Начальный выбор одного регламента по его идентификатору.
     *
     * @property regulationId идентификатор выбираемого регламента.
     */
    @Parcelize
    public data class Single(
        public val regulationId: RegulationId,
    ) : RegulationInitialSelection

    /**
     * Начальный выбор нескольких регламентов по их идентификаторам.
     *
     * @property regulationIds идентификаторы выбираемых регламентов.
     */
    @Parcelize
    public data class Multiple(
        public val regulationIds: List<RegulationId>,
    ) : RegulationInitialSelection
}
