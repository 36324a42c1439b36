/*
 * Wraps one no-argument callback, used to go back one folder level.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.host.store

class ChildLabelArgs(
    val onBackFolder: () -> Unit
)
