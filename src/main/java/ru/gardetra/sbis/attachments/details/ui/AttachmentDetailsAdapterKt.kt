/*
 * View type ids that select layouts in AttachmentDetailsAdapter.
 */
@file:JvmName("AttachmentDetailsAdapterKt")

package ru.gardetra.sbis.attachments.details.ui

const val ATTACH_INFO_VIEW_TYPE = 1

const val DETAILS_ACTIONS_VIEW_TYPE = 2

const val DETAILS_EMBED_ACTIONS_VIEW_TYPE = 3
