/*
 * Tags for the router's delete-confirmation and non-cancelable load-error dialogs.
 */
@file:JvmName("VirtualBackgroundScreenRouterImplKt")

package ru.gardetra.sbis.videocall.virtual_background.ui

internal const val EVENT_DELETE_DIALOG_TAG = "EVENT_DELETE_DIALOG_TAG"

internal const val EVENT_LOAD_ERROR_DIALOG_TAG = "EVENT_LOAD_ERROR_DIALOG_TAG"
