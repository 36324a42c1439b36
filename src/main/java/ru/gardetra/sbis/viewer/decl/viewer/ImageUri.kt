package ru.gardetra.sbis.viewer.decl.viewer

import kotlinx.parcelize.Parcelize

/**
 * Файл в виде ссылки на локальные данные.
 * Например, file://, content://
 */
@Parcelize
class ImageUri(val uri: String) : ImageSource(uri)
