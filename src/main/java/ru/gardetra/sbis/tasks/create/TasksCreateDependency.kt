package ru.gardetra.sbis.tasks.create

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory

/**
 * Интерфейс для для удовлетворения всех внешних модули зависимости, которые
 * требуется пробросить в [TasksCreateComponent].
 *
 */
interface TasksCreateDependency :
    PassageComponentFactory,
    AttachmentListViewerFactory,
    AdditionalFieldsComponentFactory,
    DocWizard
