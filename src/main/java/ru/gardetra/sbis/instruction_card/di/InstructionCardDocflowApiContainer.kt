/*
 * Exposes the instructions docflow API through a parcelable container that has no fields, so
 * parcelling stores nothing and each read of docflowApi calls InstructionsController.instance()
 * again.
 */
package ru.gardetra.sbis.instruction_card.di

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.instructions.generated.InstructionsController
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider

/** Контейнер для доступа к API операций инструкции */
@Parcelize
class InstructionCardDocflowApiContainer : DocflowApiContainer {
    override val docflowApi: DocflowApiProvider
        get() = InstructionsController.instance().docflowApiProvider()
}
