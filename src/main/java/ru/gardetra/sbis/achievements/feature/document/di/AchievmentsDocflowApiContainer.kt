/*
 * Provides the docflow API to code that depends on DocflowApiContainer, and can travel through a
 * Bundle as a Parcelable.
 */
package ru.gardetra.sbis.achievements.feature.document.di

import android.os.Parcelable

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.piv_card.generated.PivCardController

@Parcelize
@ExcludeFromCoverageGenerated
class AchievmentsDocflowApiContainer @Inject constructor() : DocflowApiContainer, Parcelable {

    /**
     * Reads the provider from the PivCardController singleton on every access, so parcelling has
     * no state to write or restore.
     */
    override val docflowApi: DocflowApiProvider
        get() = PivCardController.instance().docflowApiProvider()
}
