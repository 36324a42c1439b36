/*
 * Creates passage comment elements through a default method, so implementers get a ready
 * DocRegistryPassageCommentElement typed as a plain DocRegistryCellElement. The Model bounds
 * require both a cell model and DocCommentVmAware, matching the element's own constraints.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.v2

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Фабрика для создания {@link DocRegistryPassageCommentElement}-а.
 */
interface DocRegistryPassageCommentElementFactory {

    /**
     * Создать [DocRegistryPassageCommentElement]
     *
     * @param context                   контекст.
     * @param config                    параметры элемента.
     */
    fun <Model> Comment(context: Context, config: DocRegistryPassageCommentElementConfig): DocRegistryCellElement<Model>
            where Model : DocRegistryCellModel, Model : DocCommentVmAware
    {
        return DocRegistryPassageCommentElement(context, config)
    }
}
