/*
 * True only when the container holds a pair whose Boolean is false; an empty container gives
 * false.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.UUID

import ru.gardetra.sbis.common.rx.RxContainer

internal object IsSecondFlagFalse : (RxContainer<Pair<UUID, Boolean>>) -> Boolean {

    override fun invoke(it: RxContainer<Pair<UUID, Boolean>>) = it.value?.second == false
}
