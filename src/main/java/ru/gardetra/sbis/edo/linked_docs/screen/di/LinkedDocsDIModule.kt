/*
 * Supplies the opener and link controller from EdoLinkedDocsPlugin and a lazy document accessor
 * from the bound LinkedDocsDI, each kept once per component by the scope.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.di

import dagger.Module
import dagger.Provides
import kotlin.Lazy
import ru.gardetra.sbis.edo.linked_docs.EdoLinkedDocsPlugin
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

@Module
internal class LinkedDocsDIModule {

    @[Provides LinkedDocsDIScope]
    fun linkedDocsOpener(): LinkedDocsOpener = EdoLinkedDocsPlugin.linkedDocsOpener

    @[Provides LinkedDocsDIScope]
    fun mobileLinkedDocument(di: LinkedDocsDI): Lazy<MobileLinkedDocument> =
        di.mobileLinkedDocument()

    @[Provides LinkedDocsDIScope]
    /**
     * A provider result of another type throws ClassCastException when this binding is first
     * resolved.
     */
    fun openLinkController(): OpenLinkController =
        (EdoLinkedDocsPlugin.openLinkControllerProvider.get() as OpenLinkController.Provider).openLinkController

}
