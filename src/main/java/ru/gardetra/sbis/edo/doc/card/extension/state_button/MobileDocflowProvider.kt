/*
 * Exposes a MobileDocflow factory as a plain no-argument function, so callers can get a controller
 * without knowing the factory type.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

internal class MobileDocflowProvider(
    private val mobileDocflowFactory: ControllerFactory<MobileDocflow>
) : () -> MobileDocflow {

    override fun invoke(): MobileDocflow = mobileDocflowFactory.createController()
}
