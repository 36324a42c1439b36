package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list

import java.util.UUID
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.ViewContent

/**
 * Создатель контента для диалога технического документа сотрудника
 *
 * @property employeeName имя сотрудника
 * @property employeeUuid UUID сотрудника
 * @property applyButtonClick обработчик нажатия на кнопку подтверждения
 *
 * @see FakeDocumentDialogContent
 */
internal class FakeDocumentDialogCreator(
    private val employeeName: String,
    private val employeeUuid: UUID,
    private val applyButtonClick: (UUID) -> Unit
) : ContentCreator<ViewContent> {

    /**
     * Every call builds fresh content from the same name, UUID and callback, so each view created
     * gets identical data and handler.
     */
    override fun createContent(): ViewContent = FakeDocumentDialogContent(employeeName, employeeUuid, applyButtonClick)
}
