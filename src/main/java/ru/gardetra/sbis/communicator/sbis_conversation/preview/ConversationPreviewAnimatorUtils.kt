/*
 * Declares file-private string constants whose values name the scaleX and scaleY properties.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.preview

private const val SCALE_X = "scaleX"

private const val SCALE_Y = "scaleY"
