package ru.gardetra.sbis.motivation.badges.filter.settings

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Параметры фильтра
 * @property personUUID uuid персоны
 * @property selectedBaseFilterType выбранный базовый фильтр
 * @property selectedOtherFilterTypes выбранные другие фильтры
 * @property incentivesIsExpanded раскрыт ли фильтр поощрений
 * @property penaltyIsExpanded раскрыт ли фильтр взысканий
 */
@Parcelize
data class ActualFilterParams(
    val personUUID: UUID,
    val selectedBaseFilterType: BadgesBaseFilterType = BadgesUIFilterHelper.DEFAULT_BASE_FILTER_TYPE,
    val selectedOtherFilterTypes: List<BadgesOtherFilterType> = BadgesUIFilterHelper.DEFAULT_OTHER_FILTER_TYPE,
    val incentivesIsExpanded: Boolean = false,
    val penaltyIsExpanded: Boolean = false
) : Parcelable, Serializable
