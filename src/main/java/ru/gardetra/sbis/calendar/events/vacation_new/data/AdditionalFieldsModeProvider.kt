/*
 * Builds the additional-fields component settings for the vacation card. getMode picks view or
 * edit mode from a read-only flag, and getConfig wraps the given RpDocument in a default fields
 * service; the two calls are independent and hold no state.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import javax.inject.Inject
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsServiceDefault
import ru.gardetra.sbis.wtm_doc.generated.VacationController

@VacationCardScope
internal class AdditionalFieldsModeProvider @Inject constructor(
    private val controllerProvider: DependencyProvider<VacationController>
) {

    fun getMode(readOnly: Boolean): AdditionalFieldsComponentMode {
        // Read-only yields View with isSomeEditable set to false, and anything else yields Edit
        // with its default arguments.
        return if (readOnly) AdditionalFieldsComponentMode.View(isSomeEditable = false)
        else AdditionalFieldsComponentMode.Edit()
    }

    fun getConfig(rpDocument: RpDocument): AdditionalFieldsComponentConfig {
        // Both APIs are wrapped in lazy, so controllerProvider.get() is not called while the
        // config is built, only when the service first reads each value.
        return AdditionalFieldsComponentConfig(
            additionalFieldsService = AdditionalFieldsServiceDefault(
                lazy { controllerProvider.get().docflowApiProvider().getMobileDocflow() },
                lazy { controllerProvider.get().docflowApiProvider().getIPassage() },
                rpDocument
            )
        )
    }
}
