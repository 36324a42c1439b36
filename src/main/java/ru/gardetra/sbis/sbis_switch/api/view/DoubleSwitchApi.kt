/*
 * Declares the settable API of a switch view with separate titles for two states: each property
 * overrides a DoubleSwitchContract member as a var so callers can assign it, and a listener setter
 * that accepts null is added.
 */
package ru.gardetra.sbis.sbis_switch.api.view

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sbis_switch.api.base.DoubleSwitchContract
import ru.gardetra.sbis.sbis_switch.api.base.SwitchOnChangeListener
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValidationStatus
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValueAnimation

interface DoubleSwitchApi : DoubleSwitchContract {
    override var value: Boolean
    override var multiline: Boolean
    override var stateOnTitle: PlatformSbisString?
    override var stateOffTitle: PlatformSbisString?
    override var validationStatus: SwitchValidationStatus
    override var valueAnimation: SwitchValueAnimation
    override var isViewEnabled: Boolean
    override var resetValue: Boolean?
    fun setOnValueChangedListener(listener: SwitchOnChangeListener?)
}
