/*
 * Client rows and container rows share one swipeable holder type under two names.
 */
package ru.gardetra.sbis.clients_list_common.registry

import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

typealias ClientHolder = SwipeableVmHolder
typealias ContainerHolder = SwipeableVmHolder
