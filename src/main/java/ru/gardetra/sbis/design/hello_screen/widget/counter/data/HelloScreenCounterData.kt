/*
 * Counter values keyed by integer index, as parsed from the attribute store.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.data

import androidx.collection.IntObjectMap

internal data class HelloScreenCounterData(
    val values: IntObjectMap<HelloScreenCounter>
)
