package ru.gardetra.sbis.design.files_picker.decl

import kotlinx.parcelize.Parcelize

/**
 * Only local files will be provided.
 */
@Parcelize
public data object FilesPickerSelectionTypeWithoutDisk: FilesPickerSelectionType
