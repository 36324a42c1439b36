/*
 * Shows or hides the create button by checking whether the name of the top child back stack entry
 * is among the router's destinations with a create button.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig

internal suspend fun SupportChannelListDetailFragment.updateCreateActionButton() {
    // Needs at least one back stack entry; with zero, index -1 throws.
    val backStackEntry =
        childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1)
    val backStackName = backStackEntry.name
    val destinationsWithCreateButton = router.destinationsWithCreateButton
    val isShowCreateButtonByBackStack =
        destinationsWithCreateButton.contains(backStackName)
    // For the SabyGet config, the view model must also allow the button for sourceId.
    val shouldShowCreateActionButton = if (viewModel.config is SupportComponentConfig.SabyGet) {
        isShowCreateButtonByBackStack && viewModel.needShowCreationButtonInSabyGet(sourceId)
    } else {
        isShowCreateButtonByBackStack
    }

    if (shouldShowCreateActionButton) {
        showCreateActionButton()
    } else {
        hideCreateActionButton()
    }
}
