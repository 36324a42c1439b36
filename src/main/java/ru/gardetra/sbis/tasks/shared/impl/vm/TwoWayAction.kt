/*
 * Empty open class with no members, standing apart from ResultOfViewModel.
 */
package ru.gardetra.sbis.tasks.shared.impl.vm

open class TwoWayAction
