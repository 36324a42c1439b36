/*
 * Supplies a MobileDocflow controller through the ControllerFactory contract, taking it from the
 * docflow API inside the parcelable container.
 */
package ru.gardetra.sbis.edo.doc.card.extension

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

@Parcelize
internal class MobileDocflowFactory(
    private val docflowApiContainer: DocflowApiContainer
) : ControllerFactory<MobileDocflow>, Parcelable {

    override fun createController(): MobileDocflow {
        // The container's docflowApi is asked on every call, so no controller is cached here.
        return docflowApiContainer.docflowApi.getMobileDocflow()
    }
}
