package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Информация об этапе.
 *
 * @property event       основная информация.
 * @property departmentFace      подразделение.
 * @property encrypted   является ли обрабатываемый документ зашифрованным.
 * @property executorFace        исполнитель.
 * @property passage     данные прохождения.
 * @property phase       фаза, к которой относится событие.
 */
@Parcelize
data class EventInfo(
        val event: Event,
        val departmentFace: Face?,
        val encrypted: Boolean,
        val executorFace: Face?,
        val passage: Passage?,
        val phase: Phase?
) : Parcelable
