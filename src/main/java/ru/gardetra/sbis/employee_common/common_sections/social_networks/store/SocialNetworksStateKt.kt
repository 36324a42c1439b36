/*
 * Converts profile social network records into the UI items that SocialNetworksState.mapToModel
 * passes on, and picks an icon for each network type. Records with a null type are dropped, and
 * each remaining one keeps profileName as name and url unchanged. The when in getIcon has no else
 * branch, so every SocialNetworkType constant needs its own branch for this to compile.
 */
@file:JvmName("SocialNetworksStateKt")

package ru.gardetra.sbis.employee_common.common_sections.social_networks.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworkItem
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialNetworkType

/** Преобразует список [ProfileSocialNetwork] в список [SocialNetworkItem]. */
@ExcludeFromCoverageGenerated
internal fun List<ProfileSocialNetwork>.mapToUiModels() = filter { it.type != null }.map {
    // The !! depends on the filter above, so type is read as non-null; for example, three records,
    // one with a null type, give two items.
    SocialNetworkItem(
        icon = it.type!!.getIcon(),
        name = it.profileName,
        url = it.url
    )
}

/** Получить иконку по типу. */
private fun SocialNetworkType.getIcon(): SabyFontIcon = when (this) {
    SocialNetworkType.VK -> SabyIcon.Icon.logoVk
    SocialNetworkType.FACEBOOK -> SabyIcon.Icon.logoFacebook
    SocialNetworkType.GOOGLE -> SabyIcon.Icon.googlePlus
    SocialNetworkType.YANDEX -> SabyIcon.Icon.yandex
    SocialNetworkType.ODNOKLASSNIKI -> SabyIcon.Icon.logoOk
    SocialNetworkType.MAILRU -> SabyIcon.Icon.emailNew
    SocialNetworkType.GOSUSLUGI -> SabyIcon.Icon.logoGosUslugi
}
