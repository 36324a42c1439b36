package ru.gardetra.sbis.plugin_struct.utils

import android.content.Context
import android.content.MutableContextWrapper

/**
 * Изменяемая обвязка над [Context].
 */
class SbisThemedContext(context: Context) : MutableContextWrapper(context)
