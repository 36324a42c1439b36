/*
 * Parcelable content for a movable panel that keeps the request key and list parameters. When the
 * panel builds its content, it creates the selection host fragment in PANEL mode under that key.
 */
package ru.gardetra.sbis.our_organisations.host

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.list.data.OurOrgListMode

@Parcelize
internal class MovablePanelContentCreator(
    private val requestKey: String,
    private val params: OurOrgParams
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment =
        OurOrgSelectionHostFragment.newInstance(params, OurOrgListMode.PANEL, requestKey)
}
