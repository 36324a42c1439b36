/*
 * Builds the configuration and the mode for the additional fields component of a document.
 * getConfig wraps the document, a lazily resolved mobile docflow and a lazily created passage
 * controller into a default additional fields service. getMode chooses view or edit from a
 * read-only flag.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsServiceDefault
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Провайдер для получения режима и конфигурации компонента дополнительных полей.
 */
class AdditionalFieldsModeProvider(
    private val docflowFactory: MobileDocflowFactory,
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val rpDocumentProvider: (() -> RpDocument)? = null,
) {

    fun getConfig(rpDocument: RpDocument? = null): AdditionalFieldsComponentConfig? {
        // An explicit argument takes precedence over the provider; with neither present, no config
        // is built and null is returned.
        val document = rpDocument ?: rpDocumentProvider?.invoke() ?: return null
        return AdditionalFieldsComponentConfig(
            AdditionalFieldsServiceDefault(
                docflowFactory.mobileDocflow(),
                lazy { iPassageFactory.createController() },
                document,
                { document.activeEvents.firstOrNull() }
            )
        )
    }

    fun getMode(readOnly: Boolean): AdditionalFieldsComponentMode {
        return if (readOnly) {
            AdditionalFieldsComponentMode.View(null)
        } else {
            AdditionalFieldsComponentMode.Edit()
        }
    }
}
