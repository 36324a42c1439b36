package ru.gardetra.sbis.disk.diskmain.data

import dagger.Reusable
import javax.inject.Inject

/**
 * Закэшированное состояние доступности документов компании.
 *
 * @property isAvailable доступны ли документы компании; до первой проверки прав считаются недоступными.
 */
@Reusable
internal class MyCompanyDocsState @Inject constructor() {
    var isAvailable: Boolean = false
}
