/*
 * A Parcelable PassageDI whose iPassage returns a lazy value that asks MyDocumentsController for
 * the passage only when first read.
 */
package ru.gardetra.sbis.my_documents.feature.host.di

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mydoc.generated.MyDocumentsController

@Parcelize
internal class MyDocsPassageDI : PassageDI {
    override fun iPassage(): Lazy<IPassage> = lazy { MyDocumentsController.instance().passage() }
}
