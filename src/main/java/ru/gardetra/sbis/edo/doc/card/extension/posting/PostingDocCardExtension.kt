package ru.gardetra.sbis.edo.doc.card.extension.posting

/**
 * Each dialog kind has its own tag, so they never collide.
 */
private const val ERROR_DIALOG_TAG = "PostingDocCardExtension.ERROR_DIALOG_TAG"

private const val LOADING_DIALOG_TAG = "PostingDocCardExtension.LOADING_DIALOG_TAG"

private const val VALIDATION_DIALOG_TAG = "PostingDocCardExtension.VALIDATION_DIALOG_TAG"
