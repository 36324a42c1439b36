package ru.gardetra.sbis.calendar.events.vacation_new.models.additional

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig

/**
 * Информация для работы с отпуском в ЭДО
 *
 * @property documentParams     Параметры документа согласования
 * @property passageConfig      Конфигурация проведения документа согласования
 * @property permissions        Разрешения на работу с отпуском
 */
@Parcelize
data class EdoInfo(
    val documentParams: DocumentParams? = null,
    val passageConfig: PassageConfig? = null,
    val permissions: Permissions = Permissions()
) : Parcelable
