package ru.gardetra.sbis.communicator.declaration.mail

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры для открытия письма
 *
 * @param chainUuid ИД цепочки
 * @param mailUuid ИД письма
 * @param folderUuid ИД папки
 * @param channelUuid ИД канала
 * @param isChain true - открытие цепочки писем, false - одно письмо
 * @param chainCount количество писем в цепочке
 * @param initialSubject начальная тема письма
 * @param isOutgoing является ли письмо исходящим
 */
@Parcelize
data class MailViewOpenParams(
        val chainUuid: UUID,
        val mailUuid: UUID,
        val folderUuid: UUID? = null,
        val channelUuid: UUID? = null,
        val isChain: Boolean = false,
        val chainCount: Int = 0,
        val initialSubject: String? = null,
        val isOutgoing: Boolean? = null
) : Parcelable
