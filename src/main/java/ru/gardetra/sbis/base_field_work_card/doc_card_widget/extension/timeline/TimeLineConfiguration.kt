package ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.timeline

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.defaultButtonGroup
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup

/**
 * Конфиг расширения ленты переходов.
 */
class TimeLineConfiguration<Doc>(

    /**
     * Группа в которой отображается кнопка ленты переходов.
     */
    val buttonGroup: DocCardActionGroup = defaultButtonGroup,

    /**
     * Приоритет кнопки ленты переходов.
     */
    val buttonPriority: UInt = 0u,

    /**
     * Обработчик нажатия на кнопку.
     */
    val buttonOnClick: (UIHost, Doc) -> Unit
)
