/*
 * Three file groups theme attachments can be filtered by.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Фильтр файлов темы */
@Keep
enum class ThemeAttachmentsFileFilter {
    DOCUMENTS,
    IMAGES,
    MULTIMEDIA
}
