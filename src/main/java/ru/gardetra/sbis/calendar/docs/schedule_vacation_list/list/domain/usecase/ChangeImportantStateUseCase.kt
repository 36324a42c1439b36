/*
 * Asks the mobile docflow service, on the IO dispatcher, to set the important mark of a document,
 * identified by its uuid, extId and type, to the opposite of the state passed in.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.MobileDocflowFactory
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.mobile.docflow.generated.MarksStateFilter

class ChangeImportantStateUseCase @Inject constructor(
    private val mobileDocflowFactory: MobileDocflowFactory
) {
    suspend operator fun invoke(document: Document, isImportant: Boolean?) {
        withContext(Dispatchers.IO) {
            mobileDocflowFactory.mobileDocflow().value
                .changeMarksState(
                    MarksStateFilter(document.uuid).also {
                        it.extId = document.extId
                        it.docType = document.type
                        // Inverts the flag: true sends false, while false or null sends true.
                        it.important = isImportant != true
                    }
                )
        }
    }
}
