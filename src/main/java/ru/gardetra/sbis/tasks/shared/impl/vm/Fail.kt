/*
 * Open failure branch of ResultOfViewModel, with no members of its own.
 */
package ru.gardetra.sbis.tasks.shared.impl.vm

open class Fail : ResultOfViewModel()
