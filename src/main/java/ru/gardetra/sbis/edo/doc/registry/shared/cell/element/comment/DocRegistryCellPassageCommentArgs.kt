package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc

/**
 * Аргументы для класса [DocRegistryCellPassageCommentElement].
 *
 * @property appliedPassageCommentFactory фабрика, определяющая отображаемый комментарий.
 * @property appliedCommentColorFactory фабрика, определяющая цвет отображаемого комментария.
 * @property showDocCommentPriority показывать приоритетнее комментарий к документу или к событию.
 * @property includeFontPadding установка [android.widget.TextView.setIncludeFontPadding], по умолчанию установлено в false.
 * Если isIncludeFontPadding = true, дополнительное пространство к тексту будет
 * добавлено сверху и снизу, что приведёт к изменению высоты view.
 *
 * @param Model тип модели
 */
class DocRegistryCellPassageCommentArgs<Model : DocRegistryCellModelRpDoc>(
    val appliedPassageCommentFactory: DocRegistryCellAppliedPassageCommentFactory<Model>?,
    val appliedCommentColorFactory: DocRegistryCellAppliedPassageCommentColorFactory<Model>?,
    val showDocCommentPriority: Boolean = false,
    val includeFontPadding: Boolean = false
)
