package ru.gardetra.sbis.employee_common.common_sections.social_networks.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/** Модель ссылки на профиль сотрудника в социальных сетях. */
@ExcludeFromCoverageGenerated
@Parcelize
data class SocialNetworkItem(
    val icon: SabyFontIcon,
    val name: String,
    val url: String
) : Parcelable
