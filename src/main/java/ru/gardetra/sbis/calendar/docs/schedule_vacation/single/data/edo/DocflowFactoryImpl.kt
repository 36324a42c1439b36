/*
 * A stateless parcelable factory whose only member builds a Lazy that fetches MobileDocflow from
 * VacationScheduleController when first read.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

/**
 * Реализация фабрики документооборота для сериализации в контроллере документа заявлений.
 *
 */
@Parcelize
internal class DocflowFactoryImpl : MobileDocflowFactory {

    /**
     * Each call returns a new Lazy, so no docflow is shared between callers.
     */
    override fun mobileDocflow(): Lazy<MobileDocflow> = lazy {
        VacationScheduleController.instance().docflowApiProvider().getMobileDocflow()
    }
}
