@file:JvmName("FilesPickerRouterKt")

package ru.gardetra.sbis.design.files_picker.impl.ui

import androidx.fragment.app.Fragment

/**
 * @return является ли фрагмент фрагментом, связанным с выбранным в списке табом.
 */
internal fun Fragment.hasEmbedContent() = childFragmentManager.findFragmentByTag("FilesPickerContentFragment") != null
