/*
 * Maps each property of AchievementListView.Model to a renderer registered on an MVIKotlin
 * DiffBuilder, so a new model only updates the views whose selected value differs from the
 * previous render. The returned lambda registers its diffs on the builder it is given. Each diff
 * reads one model property and passes it to one target: the swipe-back layout, the list component,
 * the filter panel, the toolbar loading indicator or the add button.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.PivShortFilter
import ru.gardetra.sbis.motivation.generated.PivShortViewItem
import ru.gardetra.sbis.motivation_screens.databinding.MotivationAchievementListFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListToolbarData

/** Builds the renderers that apply changes of [AchievementListView.Model] to the screen. */
fun MotivationAchievementListFragmentBinding.diffCommands(
    swipeBackLayout: SwipeBackLayout?,
    listComponent: ListComponentViewViewModel<ItemWithSection<Item<*, *>>, PivShortFilter, PivShortViewItem>,
    toolbarData: AchievementListToolbarData
): (DiffBuilder<AchievementListView.Model>) -> Unit = { builder ->
    with(builder) {
        // When swipeBackLayout is null the assignment is skipped, so this diff has no effect.
        diff(
            get = { it.swipeBackIsEnabled },
            set = {
                swipeBackLayout?.isEnabled = it
            }
        )

        // A changed filter is handed whole to reset on the list component rather than applied item
        // by item.
        diff(
            get = { it.filter },
            set = { listComponent.reset(it) }
        )

        diff(
            get = { it.selectedFilters },
            set = { this@diffCommands.motivationFragmentAchievementFilter.setSelectedFilters(it) }
        )

        diff(
            get = { it.toolbarThrobberIsVisible },
            set = { toolbarThrobberIsVisible ->
                with(this@diffCommands) {
                    // loadingIndicator is nullable; if it is absent, the visibility flag is
                    // dropped.
                    motivationFragmentAchievementListTopNavigationView.loadingIndicator?.isVisible = toolbarThrobberIsVisible
                }
            }
        )

        // Visibility combines the model flag with the toolbar variant fixed when the renderers are
        // built. For example, addButtonIsAvailable = true under a toolbar that is not
        // PersonMotivation still hides the button.
        diff(
            get = { it.addButtonIsAvailable },
            set = { addButtonIsAvailable ->
                // The add button is offered only on the person's own motivation screen
                val addButtonIsVisible = toolbarData is AchievementListToolbarData.PersonMotivation
                        && addButtonIsAvailable
                with(this@diffCommands) {
                    motivationFragmentAchievementListAddButtonPanel.isVisible = addButtonIsVisible
                    // The panel and the button are switched together, without animation, so both
                    // show the new state on the same render.
                    if (addButtonIsVisible) {
                        motivationFragmentAchievementListAddButton.show(animated = false)
                    } else {
                        motivationFragmentAchievementListAddButton.hide(animated = false)
                    }
                }
            }
        )
    }
}
