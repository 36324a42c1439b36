/*
 * A function object that returns a new empty Bundle on each call.
 */
package ru.gardetra.sbis.edo.passage.presentation

import android.os.Bundle

private object StubThickArgs : () -> Bundle {

    override fun invoke(): Bundle {
        return Bundle()
    }
}
