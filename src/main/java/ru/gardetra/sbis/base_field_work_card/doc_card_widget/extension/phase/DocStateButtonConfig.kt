/*
 * Pairs a document's UUID with the action group its state button goes in.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.phase

import java.util.UUID
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.defaultButtonGroup
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup

/**
 * Without a group given, the shared order-0 defaultButtonGroup is used.
 */
class DocStateButtonConfig(

    val documentUuid: UUID,

    val buttonGroup: DocCardActionGroup = defaultButtonGroup,
)
