/*
 * Holds an attach-state listener so it can be stored in a view tag.
 */
package ru.gardetra.sbis.design.background

import android.view.View

internal class ViewBinder(val listener: View.OnAttachStateChangeListener)
