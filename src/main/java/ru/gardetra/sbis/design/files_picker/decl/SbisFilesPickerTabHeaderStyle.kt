/*
 * Lists the two header styles a picker tab can use.
 */
package ru.gardetra.sbis.design.files_picker.decl

enum class SbisFilesPickerTabHeaderStyle {
    BASE, UNACCENTED
}
