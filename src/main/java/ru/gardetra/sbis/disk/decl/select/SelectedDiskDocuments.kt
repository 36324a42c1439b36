package ru.gardetra.sbis.disk.decl.select

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Список выбранных файлов из диска или буфера СБИС.
 *
 * @param documents Список параметров выбранных документов
 * @param registryId Уникальный идентификатор реестра
 */
@Parcelize
class SelectedDiskDocuments(
    val documents: ArrayList<DiskDocumentParams>,
    val registryId: String
) : Parcelable
