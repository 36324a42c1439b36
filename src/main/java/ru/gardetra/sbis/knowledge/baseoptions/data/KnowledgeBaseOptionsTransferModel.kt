package ru.gardetra.sbis.knowledge.baseoptions.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель для передачи данных, необходимых для построения меню вариантов действий.
 */
@Parcelize
class KnowledgeBaseOptionsTransferModel(
    val uuid: String,
    val isFavorite: Boolean,
    val link: String?
) : Parcelable
