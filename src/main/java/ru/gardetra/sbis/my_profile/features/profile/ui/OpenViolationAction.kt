/*
 * Runs the open-violations action for the person currently held in the host store's state.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

/**
 * Действие открытия нарушений сотрудника.
 */
internal class OpenViolationAction(
    private val controller: ProfileController,
) : () -> Unit {

    override fun invoke() {
        val hostStoreState = controller.hostStore.state
        // A null `personId` means there is no person yet, so nothing is sent to the store.
        hostStoreState.personId?.let {
            controller.hostStore.accept(controller.hostStore.getOpenViolationIntent(it))
        }
    }
}
