/*
 * Supplies the document card with the docflow API provider. Each read of docflowApi fetches the
 * provider from the InstructionsController singleton again, and the class has no fields, so
 * parceling writes no state.
 */
package ru.gardetra.sbis.instruction_card_edo.edo_config

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.instructions.generated.InstructionsController
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider

/**
 * Контейнер контроллеров использующихся в логике Модуля инструкции.
 */
@Parcelize
@ExcludeFromCoverageGenerated
internal class InstructionDocflowApiContainer : DocflowApiContainer {

    override val docflowApi: DocflowApiProvider
        get() = InstructionsController.instance().docflowApiProvider()
}
