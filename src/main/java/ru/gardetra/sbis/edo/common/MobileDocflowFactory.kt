/*
 * Parcelable factory that returns a MobileDocflow controller from the wrapped container's
 * docflowApi whenever createController is called; Parcelize writes the container too, so it must
 * be parcelable.
 */
package ru.gardetra.sbis.edo.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

@Parcelize
internal class MobileDocflowFactory(
    private val docflowApiContainer: DocflowApiContainer
) : ControllerFactory<MobileDocflow>, Parcelable {
    override fun createController(): MobileDocflow = docflowApiContainer.docflowApi.getMobileDocflow()
}
