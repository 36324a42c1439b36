/*
 * Supplies the docflow API for vacation documents as a parcelable singleton object; its getter
 * holds no stored value and calls VacationController.docflowApiProvider() on every read.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.staffdoc.generated.VacationController

@Parcelize
internal object VacationsDocflowApiContainer : DocflowApiContainer, Parcelable {

    override val docflowApi: DocflowApiProvider
        get() = VacationController.docflowApiProvider()
}
