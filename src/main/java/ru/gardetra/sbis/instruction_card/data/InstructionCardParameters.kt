package ru.gardetra.sbis.instruction_card.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Параметры для просмотра карточки инструкции.
 *
 * @property uuid UUID документа
 * @property eventUuid UUID события
 * @property checkIsPublished проверять, что документ опубликован
 */
@ExcludeFromCoverageGenerated
@Parcelize
data class InstructionCardParameters(
    val uuid: UUID,
    val eventUuid: UUID? = null,
    val checkIsPublished: Boolean = false
) : Parcelable
