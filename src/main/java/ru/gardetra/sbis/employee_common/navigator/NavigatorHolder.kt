/*
 * Keeps one shared Navigator reference, set by attach and cleared back to null by detach.
 */
package ru.gardetra.sbis.employee_common.navigator

/**
 * Object holds implementation of navigator
 */
internal object NavigatorHolder {

    var navigator: Navigator? = null

    fun attach(newNavigator: Navigator) {
        navigator = newNavigator
    }

    fun detach() {
        navigator = null
    }
}
