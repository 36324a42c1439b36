/*
 * Maps each MyDocumentsType to its set of helpers: a detail wrapper around a native controller, a
 * factory for docflow dialogs and a passage factory. The ten staffing document types share the
 * StaffDocumentController-based implementations, and APPLICATION alone gets the Application ones.
 * Every call builds new objects, and nothing is cached between calls. The three when expressions
 * are used as return values and have no else branch, so a new MyDocumentsType value will not
 * compile until all three methods handle it.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.my_documents.feature.MyDocumentsType
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory
import ru.gardetra.sbis.staffdoc.generated.ApplicationController
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController

/**
 * Вспомогательный класс доступа к раличным StaffDocumentController в завиимости от типа `MyDocumentsType`.
 *
 * @see StaffDocumentControllerWrapper
 */
internal object ControllersHelper {

    /**
     * Получить обёртку контроллера для указанного типа документа
     */
    fun getBaseWrapperByDocType(type: MyDocumentsType): MyDocumentsDetailBaseWrapper =
        when (type) {
            MyDocumentsType.DISMISSAL,
            MyDocumentsType.HOLIDAY,
            MyDocumentsType.RECRUITMENT,
            MyDocumentsType.TRANSFER,
            MyDocumentsType.CHANGING_WORKING_CONDITION,
            MyDocumentsType.INDEXATION,
            MyDocumentsType.CHANGE_CLASS_OF_WORKING_CONDITIONS,
            MyDocumentsType.CHANGE_OF_ACCRUALS_BY_POSITION,
            MyDocumentsType.CADRES_OTHER,
            MyDocumentsType.ADDITIONAL_AGREEMENT -> {
                // The controller is handed over as a lambda to DependencyProvider.create and is
                // not resolved here. The wrapper resolves it later through get() on each of its
                // own calls.
                StaffDocumentControllerWrapper(DependencyProvider.create { StaffDocumentController.instance() })
            }
            MyDocumentsType.APPLICATION ->
                ApplicationWrapper(DependencyProvider.create { ApplicationController.instance() })
        }

    /**
     * Получить фабрику для получении диалогов для указанного типа документа
     */
    fun getMobileDocflowFactoryByDocType(type: MyDocumentsType): MobileDocflowFactory =
        when (type) {
            // This keeps the same grouping as getBaseWrapperByDocType. Keep the three lists in
            // step, so that a document's data, dialogs and passage come from the same native
            // controller family.
            MyDocumentsType.DISMISSAL,
            MyDocumentsType.HOLIDAY,
            MyDocumentsType.RECRUITMENT,
            MyDocumentsType.TRANSFER,
            MyDocumentsType.CHANGING_WORKING_CONDITION,
            MyDocumentsType.INDEXATION,
            MyDocumentsType.CHANGE_CLASS_OF_WORKING_CONDITIONS,
            MyDocumentsType.CHANGE_OF_ACCRUALS_BY_POSITION,
            MyDocumentsType.CADRES_OTHER,
            MyDocumentsType.ADDITIONAL_AGREEMENT -> StaffMobileDocflowFactory()
            MyDocumentsType.APPLICATION -> ApplicationMobileDocflowFactory()
        }

    /**
     * Получить фабрику прохождения для указанного типа документа
     */
    fun getPassageFactoryByDocType(type: MyDocumentsType): PassageFactory =
        when (type) {
            MyDocumentsType.DISMISSAL,
            MyDocumentsType.HOLIDAY,
            MyDocumentsType.RECRUITMENT,
            MyDocumentsType.TRANSFER,
            MyDocumentsType.CHANGING_WORKING_CONDITION,
            MyDocumentsType.INDEXATION,
            MyDocumentsType.CHANGE_CLASS_OF_WORKING_CONDITIONS,
            MyDocumentsType.CHANGE_OF_ACCRUALS_BY_POSITION,
            MyDocumentsType.CADRES_OTHER,
            MyDocumentsType.ADDITIONAL_AGREEMENT -> StaffPassageFactory()
            // APPLICATION is the only type that is routed to the Application passage factory,
            // matching its ApplicationWrapper in getBaseWrapperByDocType.
            MyDocumentsType.APPLICATION -> ApplicationPassageFactory()
        }
}
