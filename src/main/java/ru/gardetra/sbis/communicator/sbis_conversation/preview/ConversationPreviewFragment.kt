/*
 * Declares file-private millisecond durations, alpha and coordinate values, a pivot fraction and a
 * trace label.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.preview

private const val FADE_OUT_ANIMATION_DURATION_MS = 100L

private const val SHOWING_ANIMATION_DURATION_MS = 300L

private const val HIDING_ANIMATION_DURATION_MS = 150L

private const val SHOWING_DELTA_ALPHA = 1f

private const val SHOWING_START_ALPHA = 0f

/**
 * 255 is the top of the 0 to 255 integer alpha range of Android Paint, held here as a Float.
 */
private const val PAINT_ALPHA = 255f

private const val SHOWING_START_X = 0.4f

private const val SHOWING_START_Y = 1.23f

private const val SHOWING_END_X = 0.13f

private const val SHOWING_END_Y = 1.005f

private const val PIVOT_CENTER = 0.5f

private const val ANIMATION_TRACE = "ConversationPreviewAnimation"
