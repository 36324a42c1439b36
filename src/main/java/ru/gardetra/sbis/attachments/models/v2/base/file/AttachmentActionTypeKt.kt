@file:JvmName("AttachmentActionTypeKt")

package ru.gardetra.sbis.attachments.models.v2.base.file

/** Первый порядок [AttachmentActionType]. */
const val FIRST_ATTACHMENT_ACTION_ORDER = 10

/** Последний порядок [AttachmentActionType]. */
const val LAST_ATTACHMENT_ACTION_ORDER = 200
