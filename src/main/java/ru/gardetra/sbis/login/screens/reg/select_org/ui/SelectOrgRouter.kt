/*
 * Carries the organization-selection screen's outcomes out to the fragment: the chosen
 * organization is handed to the parent's fragment manager under the "SELECT_ORG_RESULT" key, then
 * a back press closes the screen; error messages appear as toasts.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.ui

import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

internal class SelectOrgRouter @Inject constructor() : FragmentRouter() {

    /**
     * Передать результаты в родительский фрагмент и завершить текущий.
     */
    fun organisationSelected(organization: SelectOrgStore.AuthOrganization) = execute {
        val bundle = bundleOf("SELECT_ORG_RESULT" to organization)
        it.requireParentFragment().parentFragmentManager.setFragmentResult("SELECT_ORG_RESULT", bundle)
        // The result is set first, so a listener for that key already has the organization when
        // this screen is popped.
        it.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Показать ошибку.
     *
     * @param message сообщение
     */
    fun showError(message: String) = execute {
        SbisPopupNotification.pushToast(it.requireContext(), message)
    }
}
