package ru.gardetra.sbis.edo.regulation.decl.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulation.decl.RegulationCustomItemId
import ru.gardetra.sbis.edo.regulation.decl.RegulationModel

/**
 * Состояние выбора в списке регламентов.
 */
public sealed interface RegulationSelection : Parcelable {

    /**
     * Выбран один регламент.
     *
     * @property regulation выбранный регламент.
     * @property isAutoSelected был ли регламент выбран автоматически.
     * @property isOnlyOne был ли регламент единственным доступным для выбора.
     */
    @Parcelize
    public data class Single(
        public val regulation: RegulationModel,
        public val isAutoSelected: Boolean = false,
        public val isOnlyOne: Boolean = false,
    ) : RegulationSelection

    /**
     * Выбрано несколько регламентов.
     *
     * @property regulations список выбранных регламентов.
     */
    @Parcelize
    public data class Multiple(
        public val regulations: List<RegulationModel>,
    ) : RegulationSelection

    /**
     * Выбран кастомный элемент списка (не регламент).
     *
     * @property itemId идентификатор выбранного элемента.
     */
    @Parcelize
    public data class CustomItemSelected(
        public val itemId: RegulationCustomItemId,
    ) : RegulationSelection
}
