package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Путь до папки в сыром списке сотрудников.
 */
@Keep
class RawEmployeeFolderPath
