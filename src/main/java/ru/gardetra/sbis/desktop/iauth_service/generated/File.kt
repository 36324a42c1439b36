package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Файл. No caller reads a field of it.
 */
@Keep
class File
