package ru.gardetra.sbis.edo.doc.priority.ui.vm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import java.io.Serializable

/**
 * Модель представления для отображения приоритета документов.
 *
 * @property iconVM Иконка приоритета документа.
 * @property title Заголовок для отображения.
 * @property formattedTerm Сроки сдачи документа в виде строки.
 * @property term Сроки сдачи документа.
 * @property bitNumber Номер приоритета документа.
 */
@Parcelize
data class DocPriorityVM internal constructor(
    val bitNumber: Short,
    val iconVM: DocPriorityIconVM,
    val title: String,
    val formattedTerm: String?,
    val term: LocalDate?
) : Parcelable, Serializable
