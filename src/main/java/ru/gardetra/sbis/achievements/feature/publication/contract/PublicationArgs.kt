package ru.gardetra.sbis.achievements.feature.publication.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo

/**
 * Аргументы формы публикации отчета о значимом событии/вручении сертификата.
 * @param info данные публикации.
 * @param sender отправитель публикации (текущий пользователь).
 * @param config конфигурация формы.
 * @param applyOnlyHasChanges признак обновления диалога только при наличии изменений.
 * @param closeAfterApply признак автоматического закрытия диалога.
 * */
@Parcelize
data class PublicationArgs(
    val info: PublicationInfo,
    val sender: PublicationRecipient?,
    val config: PublicationConfig,
    val applyOnlyHasChanges: Boolean = true,
    val closeAfterApply: Boolean = true
) : Parcelable
