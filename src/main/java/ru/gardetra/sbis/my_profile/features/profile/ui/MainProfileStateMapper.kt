/*
 * Maps MainProfileState and page position to a ProfileView.Model, and as a side effect updates
 * host swipe and the back-pressed callback on every call.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

internal class MainProfileStateMapper(private val controller: ProfileController) {
    /**
     * For example, position 1 with isEdit false enables swipe, while position 0, or any position
     * during editing, disables it.
     */
    operator fun invoke(state: MainProfileState, position: Int): ProfileView.Model {
        // swipe в хосте при редактировании включать не надо
        controller.fragment.setEnableSwipe(position == 1 && !state.isEdit)
        controller.onBackPressedCallback.isEnabled = state.backPressedIsEnabled

        return state.toModel(position)
    }
}
