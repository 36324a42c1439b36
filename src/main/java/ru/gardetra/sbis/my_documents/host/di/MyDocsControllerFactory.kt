/*
 * Parcelable factory that builds an IPassage for one document type through MyDocsController. The
 * type can be carried in a bundle, and the passage is created later.
 */
package ru.gardetra.sbis.my_documents.host.di

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mydoc.generated.MyDocsController

@ExcludeFromCoverageGenerated
@Parcelize
internal class MyDocsControllerFactory(val docType: String) : ControllerFactory<IPassage>, PassageDI, Parcelable {
    override fun createController(): IPassage = MyDocsController.instance().docflowApiProvider(docType).getIPassage()

    /**
     * Each call returns a new lazy that builds its own controller on first access.
     */
    override fun iPassage(): Lazy<IPassage> = lazy { createController() }
}
