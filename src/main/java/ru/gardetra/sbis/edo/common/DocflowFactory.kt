package ru.gardetra.sbis.edo.common

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * Создает IPassage с [this] ApiContainer при помощи IPassageFactory
 * @return - ControllerFactory<IPassage>, который содержит созданный IPassage
 */
fun DocflowApiContainer.createIPassageFactory(): ControllerFactory<IPassage> = IPassageFactory(this)

/**
 * Создает MobileDocflow с [this] ApiContainer при помощи MobileDocflowFactory
 * @return - ControllerFactory<MobileDocflow>, который содержит созданный MobileDocflow
 */
fun DocflowApiContainer.createMobileDocflowFactory(): ControllerFactory<MobileDocflow> = MobileDocflowFactory(this)
