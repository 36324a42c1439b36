/*
 * Names ItemWithIndex over a Decorated CallListViewModel keyed by IdOfCallListViewModel.
 */
package ru.gardetra.sbis.call_history.generated

import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.ItemWithIndex

typealias ItemWithIndexOfDecoratedOfCallListViewModel = ItemWithIndex<Decorated<CallListViewModel, IdOfCallListViewModel>>
