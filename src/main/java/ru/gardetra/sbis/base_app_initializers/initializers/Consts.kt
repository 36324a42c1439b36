/*
 * Trace names that the blocking initializer records around each startup phase.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

const val CTRL_INIT_TIME = "controller's init time"
const val PLUG_AFTER_INIT_TIME = "plugin system's doAfterInit time"
const val PLUG_INIT_TIME = "plugin system's init time"
const val INITIALIZER_INIT_TIME = "Initializer#initialize time"
