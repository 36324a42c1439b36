/*
 * Handles document refresh events. The refresh result goes to a waiting save through the view
 * model's channel, and only when the send fails is screen data reloaded, depending on how the
 * section was opened.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import java.util.UUID

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor.SaveResult
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionCreateArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionShowArgs
import ru.gardetra.sbis.piv_document.generated.DocumentRefreshedCallback

/**
 * Receives callback on document refresh.
 * Passes the result to a pending save, otherwise reloads the screen data.
 */
internal class SaveRefreshCallback(
    private val viewModel: AchievementsSectionViewModel
) : DocumentRefreshedCallback() {

    override fun onEvent(uuid: UUID?, isRefresh: Boolean) {
        // trySend never suspends, and the reload below runs only when it fails. A non-null uuid
        // counts as a successful refresh.
        if (viewModel.saveResultCallbackChannel.trySend(SaveResult.RefreshResult(uuid != null)).isFailure) {
            if (viewModel.openArgs is AchievementsSectionShowArgs) {
                // A refresh reloads only employees from cache. Any other event reloads all section
                // data.
                if (isRefresh) {
                    viewModel.loadEmployeesFromCache()
                } else {
                    viewModel.loadDataFromCache()
                }
            } else if (viewModel.openArgs is AchievementsSectionCreateArgs) {
                // In create mode, the refresh subscription is disabled before the create screen is
                // shown.
                viewModel.refreshSubscription?.disable()
                viewModel.showCreateScreen(viewModel.openArgs as AchievementsSectionCreateArgs)
            }
        }
    }
}
