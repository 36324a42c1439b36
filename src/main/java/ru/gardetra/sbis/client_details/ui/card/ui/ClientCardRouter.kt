package ru.gardetra.sbis.client_details.ui.card.ui

/**
 * Separate tags for the full-screen and in-container contractor screens.
 */
private const val CONTRACTOR_FULL_SCREEN_TAG = "CONTRACTOR_FULL_SCREEN"
private const val CONTRACTOR_IN_CONTAINER_TAG = "CONTRACTOR_IN_CONTAINER"

/**
 * Back stack entry name for the contractor screen.
 */
private const val CONTRACTOR_BACK_STACK_NAME = "CONTRACTOR_SCREEN"
