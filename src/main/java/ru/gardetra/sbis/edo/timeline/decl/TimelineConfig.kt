package ru.gardetra.sbis.edo.timeline.decl

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные для инициализации нового документа.
 *
 * @property cloudId идентификатор облака
 * @property uuid идентификатор документа
 * @property extId внешний идентификатор документа
 * @property type тип документа
 * @property hideActivePhase признак, что не отображаем изменения для фазы, "в работе на согласовании"
 * @property isTransparentBackground признак, что фон списка таймлайн остается прозрачным (false - фон непрозрачный, берется из ресурсов)
 *
 */
@Parcelize
data class TimelineConfig(
    val cloudId: Long,
    val uuid: UUID,
    val extId: String,
    val type: String,
    val hideActivePhase: Boolean = true,
    val isTransparentBackground: Boolean = false
) : Parcelable
