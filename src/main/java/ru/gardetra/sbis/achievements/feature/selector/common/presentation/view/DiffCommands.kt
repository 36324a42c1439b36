/*
 * Builds the rendering rules for the selector's Model as a DiffBuilder block that MVIKotlin's
 * diff-based rendering applies. Each diff entry watches one Model property and runs its setter
 * only when that property differs from the previous render, so toolbar and list updates follow
 * actual model changes.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation.view

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.setSearchString
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Сформировать команды отрисовки изменений фильтра и названия выбранной папки.
 */
internal fun createDiffCommands(
    toolbar: SbisTopNavigationView,
    componentViewModel: ListComponentViewViewModel<
            ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *,
            PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *
            >,
    resetFilter: (
        ListComponentViewViewModel<
                ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *,
                PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *
                >,
        PivSelectorFilter
    ) -> Unit,
    updateFolderData: (SbisTopNavigationView, folderTitle: String?) -> Unit,
): DiffBuilder<PivSelectorView.Model>.() -> Unit {
    return {
        // A changed filter first updates the toolbar's search text, then hands the whole filter
        // and the list view model to resetFilter.
        diff(get = PivSelectorView.Model::filter, set = { filter ->
            filter.searchString?.let {
                // Skipped when searchString is null, so the toolbar keeps whatever text it already
                // shows.
                toolbar.setSearchString(it)
            }
            resetFilter(componentViewModel, filter)
        })

        // A null folder name is still passed on to updateFolderData.
        diff(get = PivSelectorView.Model::selectedFolderName, set = { folderTitle ->
            updateFolderData(toolbar, folderTitle)
        })
    }
}
