@file:JvmName("PublishSettingsKt")

package ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity

import ru.gardetra.sbis.piv_document.generated.PublishInfo

/** Маппинг настроек публикации в формат подключения. */
internal fun PublishSettings.mapFromDomain(): PublishInfo {
    // PublishInfo takes flags as sender, recipients, department, comment, estimate; all are
    // Boolean, so a swapped order still compiles.
    return PublishInfo(id, globalId, publishSender, publishRecipients, publishRecipientsDepartment,
        publishAllowComment, publishAllowEstimate)
}

/** Маппинг настроек публикации из подключения в формат доменной модели. */
internal fun PublishInfo.mapToDomain(): PublishSettings {
    // Arguments follow PublishSettings order here, not PublishInfo order.
    return PublishSettings(id, globalId, publishAllowComment, publishAllowEval, publishRecipientsWall,
        publishSenderWall, publishDepartmentsWall)
}
