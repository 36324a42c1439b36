/*
 * Function object that returns IPhase.instance() each time it is invoked.
 */
package ru.gardetra.sbis.edo.regulations.impl

import ru.gardetra.sbis.regulation.generated.IPhase

internal object IPhaseProvider : () -> IPhase {
    override fun invoke(): IPhase = IPhase.instance()
}
