package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsServiceDefault
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Реализация провайдера данных для формирования конфигурации дополнительных полей.
 *
 * @property docflowFactory Фабрика MobileDocflow
 * @property iPassageFactory Фабрика методов СБиС
 * @property rpDocumentProvider Провайдер объекта rp-документа, по которому заполняются настраиваемые поля
 *
 * @see AdditionalFieldsComponentConfig
 */
class AdditionalFieldsModeProvider(
    private val docflowFactory: MobileDocflowFactory,
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val rpDocumentProvider: (() -> RpDocument)? = null
) {

    /**
     * Формирование конфигурации дополнительных полей.
     *
     * @param rpDocument rp-документ, по которому можно получить данные для заполнения настраиваемых полей.
     * @return объект конфигурации дополнительных полей.
     */
    fun getConfig(rpDocument: RpDocument? = null): AdditionalFieldsComponentConfig? {
        // An explicitly passed document takes precedence over the provider. If neither gives one,
        // no config is built and null is returned.
        val targetRpDocument = rpDocument ?: rpDocumentProvider?.invoke() ?: return null
        // IPassage is wrapped in lazy, so the controller is only requested when the service first
        // uses it. The active event is the document's first one, or null if it has none.
        val service = AdditionalFieldsServiceDefault(
            docflowFactory.mobileDocflow(),
            lazy<IPassage> { iPassageFactory.createController() },
            targetRpDocument,
            { targetRpDocument.activeEvents.firstOrNull() }
        )
        return AdditionalFieldsComponentConfig(service)
    }

    /**
     * Формирование режима отображения дополнительных полей.
     *
     * @param readOnly режим только для чтения.
     * @return режим дополнительных полей.
     */
    fun getMode(readOnly: Boolean): AdditionalFieldsComponentMode = if (readOnly) {
        AdditionalFieldsComponentMode.View(null)
    } else {
        AdditionalFieldsComponentMode.Edit()
    }
}
