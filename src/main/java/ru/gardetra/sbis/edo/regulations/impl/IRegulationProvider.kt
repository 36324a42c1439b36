/*
 * No-argument function object that yields IRegulation.instance() whenever it is invoked.
 */
package ru.gardetra.sbis.edo.regulations.impl

import ru.gardetra.sbis.regulation.generated.IRegulation

internal object IRegulationProvider : () -> IRegulation {
    override fun invoke(): IRegulation = IRegulation.instance()
}
