/*
 * Supplies MobileDocflow and MobileTimeline as Lazy values that fetch them from the
 * ApplicationController singleton's docflow API provider on first access. The class has no fields,
 * so it can be parcelled without those objects.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory
import ru.gardetra.sbis.staffdoc.generated.ApplicationController

/**
 * Пользовательская реализация интерфейса фабрики для создания [MobileDocflow] и [MobileTimeline]
 *
 */
@Parcelize
internal class ApplicationMobileDocflowFactory : MobileDocflowFactory {

    /**
     * Each call builds a new Lazy, so the provider is queried once per returned Lazy, not once per
     * factory.
     */
    override fun mobileDocflow(): Lazy<MobileDocflow> =
        lazy { ApplicationController.instance().docflowApiProvider().getMobileDocflow() }

    override fun mobileTimeline(): Lazy<MobileTimeline> =
        lazy { ApplicationController.instance().docflowApiProvider().getMobileTimeline() }
}
