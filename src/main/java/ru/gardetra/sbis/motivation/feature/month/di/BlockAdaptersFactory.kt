package ru.gardetra.sbis.motivation.feature.month.di

import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.month.view.adapters.BadgesAdapter
import ru.gardetra.sbis.motivation.feature.month.view.adapters.KpiAdapter
import ru.gardetra.sbis.motivation.feature.month.view.adapters.RatingAdapter
import ru.gardetra.sbis.motivation.feature.month.view.adapters.SalaryMonthAdapter
import ru.gardetra.sbis.motivation.feature.ratingnews.view.adapters.RatingDetailsAdapter
import ru.gardetra.sbis.motivation.feature.ratingnews.view.adapters.RatingNewsAdapter
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Фабрика для создания адаптера блока за месяц.
 * Позволяет создавать адаптер в зависимости от типа блока.
 *
 * @property isTablet Признак того что приложение запущено на планшете
 */
@FragmentScope
internal class BlockAdaptersFactory @Inject constructor(
    @Named("isTablet") val isTablet: Boolean
) {

    /**
     * Создать адаптер для конкретного типа блока.
     */
    fun create(type: BlockType): ViewModelAdapter {
        // The `when` is used as an expression, so it must be exhaustive: a new BlockType will not
        // compile until it gets a branch here. Each call returns a new adapter.
        return when(type) {
            BlockType.SALARY -> SalaryMonthAdapter()
            BlockType.RATING -> RatingAdapter()
            // Only the rating details adapter depends on the tablet flag.
            BlockType.RATING_DETAILS -> RatingDetailsAdapter(isTablet)
            BlockType.KPI -> KpiAdapter()
            BlockType.BADGES -> BadgesAdapter()
            BlockType.RATING_NEWSFEED -> RatingNewsAdapter()
        }
    }
}
