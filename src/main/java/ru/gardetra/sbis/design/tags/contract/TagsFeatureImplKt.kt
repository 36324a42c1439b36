/*
 * Declares a file-private tag name constant for the tags picker.
 */
package ru.gardetra.sbis.design.tags.contract

private const val TAGS_PICKER_TAG = "TAGS_PICKER_TAG"
