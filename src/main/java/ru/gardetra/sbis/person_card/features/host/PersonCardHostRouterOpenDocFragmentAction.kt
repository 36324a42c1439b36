/*
 * Chooses between embedding a document as a back-stacked child fragment in the router's default
 * container and handing the request to the document opener with the fragment's context.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

class PersonCardHostRouterOpenDocFragmentAction(
    private val docRequest: OpenDocRequest,
    private val router: PersonCardHostRouter
) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        // Task documents are shown inside the card, other documents go through the opener itself
        if (docRequest is OpenDocByModelRequest && docRequest.docModel.customArgs is DocumentOpenArgs) {
            val fragmentToAdd = router.docOpener?.createOpenerFragment(docRequest)
            // When createOpenerFragment gives null, the document is not shown and open is not
            // tried instead.
            if (fragmentToAdd != null) {
                with(router) {
                    fragment.addChildFragmentWithBackStack(
                        fragmentToAdd,
                        router.defaultScreenContainer
                    )
                }
            }
        } else {
            // This throws if the fragment has no context yet, and does nothing when the router has
            // no docOpener.
            router.docOpener?.open(fragment.requireContext(), docRequest)
        }
    }
}
