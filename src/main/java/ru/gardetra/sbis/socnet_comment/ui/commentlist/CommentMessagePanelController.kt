package ru.gardetra.sbis.socnet_comment.ui.commentlist

/**
 * Private top-level constants are visible only in this file.
 */
private const val MESSAGE_PANEL_VISIBLE = "MESSAGE_PANEL_VISIBLE"

private const val IS_COMMENT_KEY = "IsComment"

private const val UI_POST_DELAY = 50L

private const val MP_ANALYTICS_USAGE_NAME = "comment"
