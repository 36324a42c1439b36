package ru.gardetra.sbis.communicator.communicator_files.files_screen.utils

/**
 * Capacities of the reusable view pools, one per kind of view.
 */
private const val COMMUNICATOR_FILES_ITEM_VIEW_POOL_CAPACITY = 15

private const val COMMUNICATOR_FILES_ATTACHMENT_COLLAGE_VIEW_POOL_CAPACITY = 40

private const val COMMUNICATOR_FILES_ATTACHMENT_CARD_VIEW_POOL_CAPACITY = 40
