/*
 * Creates the statistics selection view model with a new items mapper and the statistics info
 * taken from the fragment arguments. The argument is read by a literal key that matches the
 * fragment's constant, and the non-null assertion throws if it is missing.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsItemsMapper
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo

/**
 * Фабрика для получения вьюмоделей экрана выбора статистик.
 */
internal class StatisticsSelectionViewModelFactory(
    private val fragment: StatisticsSelectionFragment
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because modelClass is never consulted and every request gets the same
     * view model type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return StatisticsSelectionViewModel(
            StatisticsItemsMapper(),
            fragment.requireArguments().getParcelable<UiStatisticsInfo>(
                "statistics_info_arg_key"
            )!!
        ) as VM
    }
}
