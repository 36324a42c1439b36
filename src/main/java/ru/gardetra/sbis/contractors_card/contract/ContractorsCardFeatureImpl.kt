/*
 * Builds intents and fragments that open the contractor card and the license purchase screens, and
 * supplies a link handler that routes contractor links to the card. Overloads without a Context
 * argument use the context given to the constructor. Every intent passes through
 * wrapWithNewTaskIfNeeded, because starting an activity from a non-activity context needs a new
 * task.
 */
package ru.gardetra.sbis.contractors_card.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.business_tools_decl.contractors.data.ContractorHeaderMode
import ru.gardetra.sbis.contractors_card.ContractorInfoActivity
import ru.gardetra.sbis.contractors_card.contractorinfo.model.ContractorData
import ru.gardetra.sbis.contractors_card.contractorinfo.model.InitCardData
import ru.gardetra.sbis.contractors_card.host.ContractorCardHostFragment
import ru.gardetra.sbis.contractors_card.purchaselicense.ContractorLicenseActivity
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Фича для контрагентов.
 */
internal class ContractorsCardFeatureImpl(
    private val context: Context,
    private val linkOpenerHandlerCreatorProvider: LinkOpenHandlerCreator.Provider
) : ContractorsCardFeature, LinkOpenHandler.Provider {

    /**
     * Delegates with the constructor context, so the new-task check runs against that context.
     */
    override fun getContractorInfoIntent(
        url: String,
        headerMode: ContractorHeaderMode
    ): Intent = getContractorInfoIntent(context, url, headerMode)

    override fun getContractorInfoIntent(
        context: Context,
        url: String,
        headerMode: ContractorHeaderMode,
        needToLaunchReviewEvent: Boolean
    ): Intent {
        val contractorInfoIntent = ContractorInfoActivity.getIntent(context, url, headerMode, needToLaunchReviewEvent)
        return wrapWithNewTaskIfNeeded(contractorInfoIntent, context)
    }

    /**
     * The handler ignores the Context it receives and builds the intent from the preview's full
     * URL through the constructor context, so link-opened cards get the new-task flag whenever
     * that context is not an Activity.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler =
        linkOpenerHandlerCreatorProvider
            .linkOpenerHandlerCreator
            .createSingleForRouter(DocType.CONTRACTOR) { preview: LinkPreview, _: Context ->
                getContractorInfoIntent(preview.fullUrl)
            }

    override fun getPurchaseLicenseIntent(): Intent = getPurchaseLicenseIntent(context)

    override fun getPurchaseLicenseIntent(context: Context): Intent {
        val licenseIntent = ContractorLicenseActivity.getIntent(context)
        return wrapWithNewTaskIfNeeded(licenseIntent, context)
    }

    /**
     * Returns a fragment instead of an intent, so no task flag applies; url and headerMode are
     * packed into ContractorData inside InitCardData.
     */
    override fun getContractorCardFragment(
        url: String,
        headerMode: ContractorHeaderMode,
        needToLaunchReviewEvent: Boolean
    ): ContractorCardHostFragment {
        return ContractorCardHostFragment.newInstance(
            InitCardData(
                contractorData = ContractorData(
                    url = url,
                    headerMode = headerMode
                ),
                needToLaunchReviewEvent = needToLaunchReviewEvent
            )
        )
    }

    /**
     * Помещает в интент активити флаг Intent.FLAG_ACTIVITY_NEW_TASK, если
     * контекст не является активити.
     */
    private fun wrapWithNewTaskIfNeeded(intent: Intent, context: Context): Intent = intent.apply {
        // An application context gets the flag added, while an Activity leaves the intent
        // unchanged; apply modifies and returns the same Intent object.
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
