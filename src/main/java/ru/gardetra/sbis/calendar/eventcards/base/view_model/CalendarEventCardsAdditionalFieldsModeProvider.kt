package ru.gardetra.sbis.calendar.eventcards.base.view_model

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsServiceDefault
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * Поставщик режима работы компонета "Дополнительные поля".
 */
class CalendarEventCardsAdditionalFieldsModeProvider(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val iPassage: Lazy<IPassage>,
    private val rpDocumentProvider: (() -> RpDocument?)? = null,
) {

    /**
     * Получить конфигурацию компонента.
     * @param rpDocument - документ, на основе которого нужно сконфигурировать компонент, если не указан, то -
     * берется из [rpDocumentProvider], если и его нет - вернется null.
     */
    fun getConfig(rpDocument: RpDocument? = null): AdditionalFieldsComponentConfig? {
        // The provider is invoked only when no document is passed in.
        val document = rpDocument
            ?: rpDocumentProvider?.invoke()
            ?: return null
        // The Lazy dependencies are handed over unresolved. The selected event lambda reads the
        // first active event only when called and gives null if there are none.
        return AdditionalFieldsComponentConfig(
            AdditionalFieldsServiceDefault(
                mobileDocflow = mobileDocflow,
                iPassage = iPassage,
                rpDoc = document,
                activeEventProvider = { document.activeEvents.firstOrNull() }
            ),
        )
    }

    /**
     * Получить режим работы компонента "Дополнительные поля".
     * @param readOnly - нужно ли запретить редактировать заполненное пользователем поле [AdditionalFieldsComponentMode.View]
     * или работать в режиме редактирования поля - [AdditionalFieldsComponentMode.Edit]
     */
    fun getMode(readOnly: Boolean): AdditionalFieldsComponentMode {
        return if (readOnly) {
            // Read-only mode with the view's default parameters.
            AdditionalFieldsComponentMode.View()
        } else {
            // Edit mode uses its default parameters.
            AdditionalFieldsComponentMode.Edit()
        }
    }
}
