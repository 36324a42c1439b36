/*
 * Parcelable container that holds no fields and resolves the docflow API from the business trip
 * controller singleton whenever docflowApi is read.
 */
package ru.gardetra.sbis.crud.business_trip_controller

import androidx.annotation.WorkerThread
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController

/**
 * Реализация контейнера для хранения [DocflowApiProvider] поставщика API Единого Реестра документов.
 */
@Parcelize
internal class BusinessTripDocflowApiContainer : DocflowApiContainer {

    override val docflowApi: DocflowApiProvider
        @WorkerThread get() = BusinessTripController.instance().docflowApiProvider()
}
