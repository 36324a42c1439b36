/*
 * Parcelable factory that gets an IPassage controller from the wrapped container's docflowApi on
 * each createController call; Parcelize writes the container too, so the container must itself be
 * parcelable.
 */
package ru.gardetra.sbis.edo.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

@Parcelize
internal class IPassageFactory(
    private val docflowApiContainer: DocflowApiContainer
) : ControllerFactory<IPassage>, Parcelable {
    override fun createController(): IPassage = docflowApiContainer.docflowApi.getIPassage()
}
