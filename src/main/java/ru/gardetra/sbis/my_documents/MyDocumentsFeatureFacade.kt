/*
 * Serves as the single wiring point of the my-documents feature. Its providers hand out the
 * dependency, a link-open handler and the registry host fragment. configure must run before
 * myDocumentsDependency is read, since lateinit properties throw
 * UninitializedPropertyAccessException when read unset.
 */
package ru.gardetra.sbis.my_documents

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.host.MyDocsHostFragment
import ru.gardetra.sbis.personal_documents_common.MyDocsHostFragmentsProvider
import ru.gardetra.sbis.personal_documents_decl.getPersonalDocumentsLinkOpenerHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

@ExcludeFromCoverageGenerated
object MyDocumentsFeatureFacade :
    MyDocumentsDependency.Provider,
    MyDocsHostFragmentsProvider,
    LinkOpenHandler.Provider {

    override lateinit var myDocumentsDependency: MyDocumentsDependency
    private lateinit var appContext: Context
    private val companion = MyDocsHostFragment.Companion

    fun configure(context: Context, dependency: MyDocumentsDependency) {
        this.myDocumentsDependency = dependency
        this.appContext = context
    }

    /**
     * The handler is built on each call from the module component's dependency, with no caching
     * here.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler =
        with(MyDocumentsPlugin.myDocsModuleComponent) {
            // The resolved dependency becomes the receiver passed to the link opener creator.
            getDependency().run { linkOpenerHandlerCreator.getPersonalDocumentsLinkOpenerHandler(this) }
        }

    override fun createMyDocumentsRegistryHostFragment(): Fragment {
        // Host fragment creation is delegated entirely to the MyDocsHostFragment companion.
        return companion.createMyDocumentsRegistryHostFragment()
    }

}
