/*
 * Holds a RegulationSelectionConfig and turns it into the regulation selection fragment when
 * createFragment is called.
 */
package ru.gardetra.sbis.edo.regulations.impl

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.impl.view.RegulationSelectionFragment

@Parcelize
internal class RegulationSelectionContentCreator(
    private val config: RegulationSelectionConfig
) : ContentCreatorParcelable {

    /**
     * Delegates to RegulationSelectionFragment.newInstance, passing the stored config unchanged.
     */
    override fun createFragment(): Fragment = RegulationSelectionFragment.newInstance(config)
}
