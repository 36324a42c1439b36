@file:JvmName("PublicationInfoKt")

package ru.gardetra.sbis.achievements.feature.document.domain.common.publication

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.piv_card.generated.PublishPropertiesFlags

/** Отобразить доменную модель информации о публикации на контрактную модель. */
@ExcludeFromCoverageGenerated
internal fun PublicationInfo.toControllerModel(): EnumFlags<PublishPropertiesFlags> =
    EnumFlags<PublishPropertiesFlags>().apply {
        // Flags are appended only for true properties, so all-false info gives an empty set;
        // sender wall plus comment gives exactly those two flags.
        if (publishSenderWall) append(PublishPropertiesFlags.PUBLISH_SENDER_WALL)
        if (publishRecipientsWall) append(PublishPropertiesFlags.PUBLISH_RECIPIENTS_WALL)
        if (publishDepartmentsWall) append(PublishPropertiesFlags.PUBLISH_DEPARTMENTS_WALL)
        if (allowComment) append(PublishPropertiesFlags.ALLOW_COMMENT)
        // allowEstimate maps to ALLOW_EVALUATION, the one flag whose name differs from its
        // property.
        if (allowEstimate) append(PublishPropertiesFlags.ALLOW_EVALUATION)
    }

/** Отобразить контрактную модель информации о публикации на доменную модель. */
@ExcludeFromCoverageGenerated
internal fun EnumFlags<PublishPropertiesFlags>.toDomain(): PublicationInfo =
    PublicationInfo(
        publishSenderWall = contains(PublishPropertiesFlags.PUBLISH_SENDER_WALL),
        publishRecipientsWall = contains(PublishPropertiesFlags.PUBLISH_RECIPIENTS_WALL),
        publishDepartmentsWall = contains(PublishPropertiesFlags.PUBLISH_DEPARTMENTS_WALL),
        allowComment = contains(PublishPropertiesFlags.ALLOW_COMMENT),
        allowEstimate = contains(PublishPropertiesFlags.ALLOW_EVALUATION)
    )
