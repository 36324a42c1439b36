/*
 * Binds a DocRegistryCellModelRpDoc to a DocRegistryCellDocflowCommentView built once when the
 * element is constructed. On each setViewModel call it asks both caller-supplied factories for the
 * comment text and color. When args or either factory is missing, it lets the view choose the
 * comment from the model's rpDocument instead.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Класс, для отображения комментариев к документам из [DocRegistryCellModelRpDoc].
 *
 * @param context контекст
 * @param args аргументы для работы [DocRegistryCellPassageCommentElement]
 * @param Model тип модели
 */
class DocRegistryCellPassageCommentElement<Model : DocRegistryCellModelRpDoc>(
    context: Context,
    val args: DocRegistryCellPassageCommentArgs<Model>?
) : DocRegistryCellElement<Model> {

    override val view = DocRegistryCellDocflowCommentView(context).addContentDescription(
        R.string.edodocregistry_content_desc_docflow_comment_view
    )

    /**
     * The factory path runs only when both factories are present; a single factory is ignored.
     * That path passes no face and no search highlights, and does not use showDocCommentPriority.
     */
    override fun setViewModel(vm: Model) {
        val appliedCommentFactory = args?.appliedPassageCommentFactory
        val appliedCommentColorFactory = args?.appliedCommentColorFactory
        if (appliedCommentFactory != null && appliedCommentColorFactory != null) {
            view.setData(
                comment = appliedCommentFactory.invoke(vm),
                commentColor = appliedCommentColorFactory.invoke(vm),
                face = null,
                isReminderComment = false,
                isIncludeFontPadding = args.includeFontPadding
            )
        } else {
            // With null args, both showDocCommentPriority and includeFontPadding default to false.
            view.setData(
                rpDoc = vm.rpDocument,
                showDocCommentPriority = args?.showDocCommentPriority ?: false,
                isIncludeFontPadding = args?.includeFontPadding ?: false
            )
        }
    }
}
