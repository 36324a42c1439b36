/*
 * Builds an additional-fields component configuration and mode for a document. getConfig uses the
 * given RpDocument first, then rpDocumentProvider, and returns null if neither yields one. The
 * service it builds receives the mobile docflow, an IPassage controller created only on first use,
 * the document, and the document's first active event or null. getMode maps readOnly to View(null)
 * and otherwise to Edit.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.schedule_dialog.edo

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsServiceDefault
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Класс, который настраивает доп. поля
 */
internal class AdditionalFieldsModeProvider(
    private val docflowFactory: MobileDocflowFactory,
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val rpDocumentProvider:(() -> RpDocument)? = null
) {
    fun getConfig(rpDocument: RpDocument? = null): AdditionalFieldsComponentConfig? {
        val document = rpDocument ?: rpDocumentProvider?.invoke() ?: return null
        val service = AdditionalFieldsServiceDefault(
            docflowFactory.mobileDocflow(),
            lazy { iPassageFactory.createController() },
            document,
            { document.activeEvents.firstOrNull() }
        )
        return AdditionalFieldsComponentConfig(service)
    }

    fun getMode(readOnly: Boolean):AdditionalFieldsComponentMode {
        return if (readOnly) AdditionalFieldsComponentMode.View(null) else AdditionalFieldsComponentMode.Edit()
    }
}
