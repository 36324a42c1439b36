/*
 * Opens a document's detail screen: invoking the command posts a ShowDocDetailScreen wrapping the
 * DocData to the router delegate named DOCS_ROUTER.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain.command

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.host.DocumentsRouterCommandDelegate
import ru.gardetra.sbis.my_documents.feature.host.ShowDocDetailScreen
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocData

/**
 * Implements Function1 so it can be passed wherever a (DocData) -> Unit callback is expected.
 */
@FragmentScope
class OpenDocDetailsCommand @Inject constructor(
    @Named("DOCS_ROUTER")
    private val routerCommandDelegate: DocumentsRouterCommandDelegate
) : Function1<DocData, Unit> {

    override fun invoke(docData: DocData) {
        routerCommandDelegate.routerCommand.postValue(ShowDocDetailScreen(docData))
    }
}
