/*
 * Maps cell data to list items as an RxJava Function, usable in a map step.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui.mapper

import io.reactivex.functions.Function

import ru.gardetra.sbis.videocall.virtual_background.ui.items.CollectionCellData

interface VirtualBackgroundsMapper : Function<List<CollectionCellData<*>>, List<Any>>
