/*
 * Delivers the outcome of the selection screen to a fragment, found by its tag through the
 * activity's support fragment manager. That fragment must implement OurOrgSelectionListener. When
 * no such listener is found, an IllegalStateException is passed to CommonUtils.handleException.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.domain

import androidx.fragment.app.FragmentActivity

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultContractorSelectorItemModel

internal class Listener(private val fragmentTag: String) : SelectionListener<DefaultContractorSelectorItemModel, FragmentActivity>,
    SelectionCancelListener<FragmentActivity> {

    /**
     * If the fragment exists but is not an OurOrgSelectionListener, the safe cast makes let return
     * null. The exception is then reported just as it is for a missing fragment.
     */
    override fun onComplete(activity: FragmentActivity, item: DefaultContractorSelectorItemModel) {
        activity.supportFragmentManager.findFragmentByTag(fragmentTag)?.let {
            (it as? OurOrgSelectionListener)?.handleResult(OurOrgSelectionResult.Success(organizationId = (item.id)))
        } ?: CommonUtils.handleException(IllegalStateException("Cannot find listener by tag $fragmentTag."))
    }

    override fun onCancel(activity: FragmentActivity) {
        activity.supportFragmentManager.findFragmentByTag(fragmentTag)?.let {
            (it as? OurOrgSelectionListener)?.handleResult(OurOrgSelectionResult.Cancel)
        } ?: CommonUtils.handleException(IllegalStateException("Cannot find listener by tag $fragmentTag."))
    }
}
