/*
 * Produces a Fragment on request; because it is a fun interface, a lambda can serve as the
 * factory.
 */
package ru.gardetra.sbis.design.files_picker.decl

import androidx.fragment.app.Fragment

fun interface SbisFilesPickerFragmentFactory {

    fun createFragment(): Fragment
}
