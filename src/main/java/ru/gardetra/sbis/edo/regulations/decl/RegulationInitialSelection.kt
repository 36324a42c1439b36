package ru.gardetra.sbis.edo.regulations.decl

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Начальный выбор регламентов при открытии экрана выбора.
 */
sealed interface RegulationInitialSelection : Parcelable {

    /**
     * Выбран один регламент и, возможно, его фаза.
     *
     * @property regulationId идентификатор регламента
     * @property phaseId идентификатор фазы регламента
     */
    @Parcelize
    data class Single(
        val regulationId: UUID,
        val phaseId: UUID?
    ) : RegulationInitialSelection

    /**
     * Выбрано несколько регламентов.
     *
     * @property regulationIds идентификаторы регламентов
     */
    @Parcelize
    data class Multi(
        val regulationIds: List<UUID>
    ) : RegulationInitialSelection
}
