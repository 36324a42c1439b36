package ru.gardetra.sbis.disk.decl.params

import android.os.Parcelable

import java.io.Serializable
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Класс для хранения внутренних идентификаторов документа.
 *
 * @property id документа
 * @property redId редакции
 * @property uuid документа
 * @property catalogCloudId идентификатор облачного каталога
 */
@Parcelize
data class DocumentLocalIds(
    val id: Long,
    val redId: Long,
    val uuid: UUID?,
    val catalogCloudId: String? = null
): Parcelable, Serializable
