package ru.gardetra.sbis.motivation.feature.month.view.cells

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * Модель представления для ячейки позиции в рейтинге
 */
data class RatingParticipantVM(
    val ratingId: Long,
    val ratingTitle: String,
    val ratingPeriod: String,
    val isCurrent: Boolean,
    val position: String,
    val positionVisibility: Boolean,
    val initialsStubData: InitialsStubData?,
    val photoUrl: String?,
    @AttrRes val photoSize: Int,
    val name: String,
    val value: String,
    val preview: Boolean,
    val expanded: Boolean,
    var clickAction: (Long, String, String) -> Unit = { _, _, _ -> },
    @AttrRes val positionColor: Int = if (isCurrent) R.attr.primaryTextColor else R.attr.secondaryTextColor,
    @AttrRes val fullNameColor: Int = if (isCurrent) R.attr.primaryTextColor else R.attr.textColor,
    @AttrRes val valueColor: Int = if (isCurrent) R.attr.primaryTextColor else R.attr.secondaryTextColor
)
