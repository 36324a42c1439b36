package ru.gardetra.sbis.employee_common.common_sections.social_networks.ui

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/** Модель компонента отображения списка ссылок на профиль сотрудника в социальных сетях. */
@ExcludeFromCoverageGenerated
internal data class Model(
    val socialNetworks: List<SocialNetworkItem>
)
