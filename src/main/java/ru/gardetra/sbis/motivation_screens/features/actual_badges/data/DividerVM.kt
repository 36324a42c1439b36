package ru.gardetra.sbis.motivation_screens.features.actual_badges.data

import android.os.Parcelable
import androidx.annotation.AttrRes
import kotlinx.parcelize.Parcelize

/**
 * ViewModel разделителя значков
 * @see [ActualBadgeListVM]
 *
 * @param width ширина разделителя задаваемая аттрибутом.
 * @param height высота разделителя задаваемая аттрибутом.
 */
@Parcelize
data class DividerVM (
    @AttrRes val width: Int,
    @AttrRes val height: Int
) : ActualBadgeListVM(), Parcelable
