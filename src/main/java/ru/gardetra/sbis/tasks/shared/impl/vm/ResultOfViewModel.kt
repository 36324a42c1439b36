/*
 * Sealed root; Kotlin requires its direct subclasses in this package and module.
 */
package ru.gardetra.sbis.tasks.shared.impl.vm

sealed class ResultOfViewModel
