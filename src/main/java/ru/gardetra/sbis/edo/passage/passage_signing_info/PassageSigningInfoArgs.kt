package ru.gardetra.sbis.edo.passage.passage_signing_info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mobile.docflow.generated.CertsForSign

/**
 * Аргументы экрана подписания вложения; все поля пишутся в extra интента.
 *
 * @property blObjectName имя объекта БЛ документа
 * @property docCloudId облачный идентификатор документа, 0 - если его нет
 * @property certificates сертификаты для подписи
 * @property attachmentLocalIds локальные идентификаторы подписываемых вложений
 */
@Parcelize
data class PassageSigningInfoArgs(
    val blObjectName: String,
    val docCloudId: Long,
    val certificates: CertsForSign,
    val attachmentLocalIds: List<Long>
) : Parcelable
