/*
 * Gathers the per-element factory interfaces into one type, so a single object can build all the
 * row elements its supertypes declare, each typed as a DocRegistryCellElement of the same Model.
 * Most builders come as default methods of the inherited interfaces. The contractor,
 * document-comment and sum builders are defined here, and each forwards its context and args
 * straight to an element constructor. An implementer may override any of these methods to supply
 * another element.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.doc.DocRegistryDocCommentArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.doc.DocRegistryDocCommentElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor.DocRegistryContractorArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor.DocRegistryContractorElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.DocRegistrySumElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.DocRegistrySumElementArgs

/**
 * Интерфейс фабрики для ленивого создания элементов.
 */
interface DocRegistryCellElementFactory<Model : DocRegistryCellModelRpDoc> :
    Regulation<Model>,
    SingleLineText<Model>,
    StatusIcons<Model>,
    Date<Model>,
    TwoPartText<Model>,
    ExecutorInfo<Model>,
    AdditionalInfo<Model>,
    Attachments<Model>,
    PassageComment<Model>,
    Term<Model>,
    ActiveEvent<Model>,
    PersonPhoto<Model>,
    PersonName<Model>,
    Icon<Model> {

    /**
     * Контрагент.
     */
    fun Contractor(
        context: Context,
        args: DocRegistryContractorArgs<Model>
    ): DocRegistryCellElement<Model> {
        // Unlike the deprecated contractor method, this one passes the caller's args through.
        return DocRegistryContractorElement(context, args)
    }

    /** Данные по документу с комментарием. */
    fun DocComment(
        context: Context,
        args: DocRegistryDocCommentArgs<Model>
    ): DocRegistryCellElement<Model> {
        // A new element is created on every call, so each cell row gets its own view.
        return DocRegistryDocCommentElement(context, args)
    }

    /**
     * Сумма.
     */
    fun Sum(
        context: Context,
        args: DocRegistrySumElementArgs<Model>
    ): DocRegistryCellElement<Model> {
        // Sum elements are built the same way, from the given context and args.
        return DocRegistrySumElement(context, args)
    }
}
