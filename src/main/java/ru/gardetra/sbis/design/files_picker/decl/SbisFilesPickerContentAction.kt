/*
 * Callback that is handed a Fragment; because it is a fun interface, a lambda can implement it.
 */
package ru.gardetra.sbis.design.files_picker.decl

import androidx.fragment.app.Fragment

fun interface SbisFilesPickerContentAction {
    fun onAction(fragment: Fragment)
}
