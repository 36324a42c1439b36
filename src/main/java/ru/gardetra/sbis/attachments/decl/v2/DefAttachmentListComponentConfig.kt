package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver

/**
 * Класс, упаковывающий конфигурацию списка дефолтных файлов.
 */
@Parcelize
class DefAttachmentListComponentConfig @JvmOverloads constructor(
    val allowedActionResolver: AllowedActionResolver,
    val initialParams: DefAttachmentListParams = DefAttachmentListParams.STUB
): Parcelable
