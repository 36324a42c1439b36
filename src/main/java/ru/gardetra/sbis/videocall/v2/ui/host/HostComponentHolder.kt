/*
 * Supplies the call host Dagger component to code that needs it.
 */
package ru.gardetra.sbis.videocall.v2.ui.host

import ru.gardetra.sbis.videocall.v2.ui.host.di.CallHostComponent

internal interface HostComponentHolder {
    fun requireHostComponent(): CallHostComponent
}
