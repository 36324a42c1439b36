/*
 * Supplies the docflow dialog and timeline APIs for staff documents from StaffDocumentController's
 * docflowApiProvider. Each method returns a new Lazy, so the controller is only reached when value
 * is first read. The class is Parcelable and has no properties, so it carries no state.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController

/**
 * Фабрика для Диалогов из СБИС Кадры.
 */
@Parcelize
internal class StaffMobileDocflowFactory : MobileDocflowFactory {

    /** @SelfDocumented */
    override fun mobileDocflow(): Lazy<MobileDocflow> = lazy {
        StaffDocumentController.instance().docflowApiProvider().getMobileDocflow()
    }

    /** @SelfDocumented */
    override fun mobileTimeline(): Lazy<MobileTimeline> = lazy {
        StaffDocumentController.instance().docflowApiProvider().getMobileTimeline()
    }
}
