package ru.gardetra.sbis.employee_common.common_sections.social_networks.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.Model
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork

/** Модель состояния списка ссылок на профиля сотрудника в социальных сетях. */
@ExcludeFromCoverageGenerated
@Parcelize
internal data class SocialNetworksState(
    val socialNetworks: List<ProfileSocialNetwork> = emptyList()
) : Parcelable {

    /** Маппит себя к внешней модели компонента списка ссылок на профиль сотрудника в социальных сетях. */
    fun mapToModel() = Model(socialNetworks.mapToUiModels())
}
