package ru.gardetra.sbis.motivation_screens.features.common.achievements

import android.os.Parcelable
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.motivation.generated.PivShortFilter

/**
 * Фильтр списка показателей, преобразуемый в [PivShortFilter].
 * @param personUuid UUID сотрудника
 * @property listType Тип списка
 * @property actualType Тип актуальности документа
 * @property idList Список идентификаторов документов
 * @property incentivesExpand Флаг разворота списка поощрений
 * @property penaltiesExpand Флаг разворота списка взысканий
 */
@ExcludeFromCoverageGenerated
@Parcelize
data class AchievementListFilter(
    val personUuid: UUID,
    val listType: MotivationFilterRegulationType = MotivationFilterRegulationType.ALL,
    val actualType: MotivationActualType = MotivationActualType.ONLY_ACTUAL,
    val idList: ArrayList<Long>? = null,
    val incentivesExpand: Boolean = false,
    val penaltiesExpand: Boolean = false
) : Parcelable {

    /**
     * An empty idList is sent as null, so an empty list and no list reach the controller the same
     * way. incentivesExpand and penaltiesExpand are not part of the controller filter.
     */
    fun toControllerFilter() =
        PivShortFilter(
            listType = listType.controllerType,
            personUuid = personUuid,
            actualType = actualType.controllerType,
            idList = idList?.takeIf { it.isNotEmpty() }
        )
}
