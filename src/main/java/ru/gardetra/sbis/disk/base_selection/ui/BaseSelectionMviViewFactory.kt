/*
 * Builds the MVI view from the fragment's root View.
 */
package ru.gardetra.sbis.disk.base_selection.ui

import android.view.View

internal interface BaseSelectionMviViewFactory : (View) -> BaseSelectionMviView
