package ru.gardetra.sbis.achievements.feature.selector.common.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 *   Данные, необходимые для открытия экрана.
 *
 * @property header Параметры отображения шапки в самом экране
 * @property initialFilter Предустановленные фильтры, которые используются для отображения списка данных в самом экране
 * @property closeAfterSelection Признак, закрывать ли экран после выбора элемента.
 */
internal sealed interface SelectorOpenData : Parcelable {

    /** @SelfDocumented */
    val header: HeaderModel?

    /** @SelfDocumented */
    val initialFilter: PivSelectorFilter
        get() = PivSelectorFilter()

    /** @SelfDocumented */
    val closeAfterSelection: Boolean

    /**
     * Данные для открытия списка куда можно добавить объект достижения.
     *
     * @property personUuid Uuid пользователя
     * @property header Параметры отображения шапки в самом экране
     * @property initialFilter Предустановленные фильтры, которые используются для отображения списка данных в самом экране
     * @property closeAfterSelection Признак, закрывать ли экран после выбора элемента.
     */
    @Parcelize
    data class PivTypeSelector(
        val personUuid: UUID,
        override val closeAfterSelection: Boolean = true,
        override val header: HeaderModel? = null
    ) : SelectorOpenData

    /**
     * Данные для открытия списка куда можно добавить объект фонда.
     *
     * @property header Параметры отображения шапки в самом экране
     * @property initialFilter Предустановленные фильтры, которые используются для отображения списка данных в самом экране
     * @property closeAfterSelection Признак, закрывать ли экран после выбора элемента.
     * @param fundKindId идентификатор типа создаваемого фонда.
     */
    @Parcelize
    data class FundSelector(
        val fundKindId: Long,
        override val closeAfterSelection: Boolean = true,
        override val header: HeaderModel? = null
    ) : SelectorOpenData
}
