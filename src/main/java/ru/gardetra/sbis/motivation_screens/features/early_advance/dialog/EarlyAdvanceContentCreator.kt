/*
 * Builds the early-advance fragment content from a single tablet flag, which the parcelable
 * creator carries with it wherever it is parcelled.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator

@Parcelize
internal class EarlyAdvanceContentCreator(
    private val isTablet: Boolean
) : ContentCreator<EarlyAdvanceFragmentContent>, Parcelable {

    override fun createContent() = EarlyAdvanceFragmentContent(isTablet)
}
