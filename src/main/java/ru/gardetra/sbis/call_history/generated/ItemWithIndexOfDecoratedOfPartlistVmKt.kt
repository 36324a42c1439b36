/*
 * Names ItemWithIndex over a Decorated PartlistVm keyed by IdOfPartlistVm.
 */
package ru.gardetra.sbis.call_history.generated

import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.ItemWithIndex

typealias ItemWithIndexOfDecoratedOfPartlistVm = ItemWithIndex<Decorated<PartlistVm, IdOfPartlistVm>>
