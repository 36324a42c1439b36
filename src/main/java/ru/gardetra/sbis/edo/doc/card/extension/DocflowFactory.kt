package ru.gardetra.sbis.edo.doc.card.extension

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * Создать фабрику [ControllerFactory] для [IPassage].
 */
internal fun DocflowApiContainer.createIPassageFactory(): ControllerFactory<IPassage> = IPassageFactory(this)

/**
 * Создать фабрику [ControllerFactory] для [MobileDocflow].
 */
internal fun DocflowApiContainer.createMobileDocflowFactory(): ControllerFactory<MobileDocflow> = MobileDocflowFactory(this)
