/*
 * Invoking it hands host.execute a fragment action with the document request and router, and that
 * action later decides how the document opens.
 */
package ru.gardetra.sbis.person_card.features.host

import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest

class PersonCardHostRouterOpenDocAction(
    private val host: PersonCardHostRouter,
    private val docRequest: OpenDocRequest,
    private val router: PersonCardHostRouter
) : () -> Unit {

    override fun invoke() {
        host.execute(PersonCardHostRouterOpenDocExecutedFragmentAction(docRequest, router))
    }
}
