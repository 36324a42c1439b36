/*
 * Binds any model that is both a cell model and DocCommentVmAware to a docflow comment view. The
 * view is built once with an accessibility description. Each setViewModel call forwards the
 * model's comment fields and the config's font padding flag to setData.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.v2

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.DocRegistryCellDocflowCommentView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Класс, формирующий элемент отображения комментария документа/пачки.
 *
 */
class DocRegistryPassageCommentElement<Model>(
        context: Context,
        override val config: DocRegistryPassageCommentElementConfig
) : DocRegistryCellElementV2<Model, DocRegistryPassageCommentElementConfig>
where Model : DocRegistryCellModel, Model : DocCommentVmAware
{
    override val view =
        DocRegistryCellDocflowCommentView(context)
                .addContentDescription(R.string.edodocregistry_content_desc_doc_comment_view) as DocRegistryCellDocflowCommentView

    override fun setViewModel(vm: Model) {
        // In DocCommentAwareByRpDoc and DocCommentAwareByRegistryRpDoc, commentVm is a computed
        // getter, so each of the five reads below recomputes it; in DocCommentAwareByRpDoc each
        // read also creates a new random UUID.
        view.setData(
            vm.commentVm.comment,
            vm.commentVm.commentColor,
            vm.commentVm.face,
            vm.commentVm.isReminderComment,
            vm.commentVm.searchHighlights,
            config.includeFontPadding
        )
    }
}
