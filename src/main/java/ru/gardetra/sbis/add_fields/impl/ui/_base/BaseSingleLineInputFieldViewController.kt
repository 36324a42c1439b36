package ru.gardetra.sbis.add_fields.impl.ui._base

import ru.gardetra.sbis.add_fields.generated.LeafField
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.FieldViewDescController
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.IconFieldViewDescController
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView

/**
 * Базовый контроллер для полей [Field] с вью [SingleLineInputView],
 * поддерживающе все подконтроллеры и методы упраления из [FieldViewDescController].
 */
abstract class BaseSingleLineInputFieldViewController<Field : LeafField>(
    singleLineInputView: SingleLineInputView,
    listContext: AddFieldListContext,
    descController: FieldViewDescController = IconFieldViewDescController(
        singleLineInputView,
        listContext.hostContext,
        { singleLineInputView.tag }
    )
) : BaseInputFieldViewController<Field>(singleLineInputView, listContext),
    FieldViewDescController by descController
