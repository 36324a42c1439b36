/*
 * Base type for actions exchanged between view and view model.
 */
package ru.gardetra.sbis.document.impl.vm

open class TwoWayAction
