package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Реализация [DocRegistryCellElement] для отображения элемента карточки документа - однострочное текстовое поле
 * (расшаренное между несколькими типами карточек). Выдает [DocRegistryCellSimpleTextView] и устанавливает в него
 * текст, полученный из [DocRegistryCellSingleLineTextArgs.textFactory].
 *
 * @param args аргументы элемента: фабрика текста и провайдер подсветки поиска
 */
class DocRegistryCellSingleLineTextElement<Model : DocRegistryCellModelRpDoc>(
        context: Context,
        private val args: DocRegistryCellSingleLineTextArgs<Model>,
        textStyle: DocRegistryCellTextStyle
) : DocRegistryCellElement<Model> {

    /**
     * The factory's string is shown as is, and an empty string hides the view. Highlights are null
     * when no provider is given.
     */
    override fun setViewModel(vm: Model) {
        view.setData(vm.rpDocument,
                DocRegistryCellSimpleTextView.ViewMode.Applied(args.textFactory.invoke(vm)),
                args.searchHighlightsProvider?.getSearchHighlights(vm))
    }

    /**
     * The view is created once per element and reused for every model, so each setViewModel call
     * overwrites the previous text.
     */
    override val view: DocRegistryCellSimpleTextView = DocRegistryCellSimpleTextView(context, textStyle = textStyle)
            .addContentDescription(R.string.edodocregistry_content_desc_simple_text_view)
}
