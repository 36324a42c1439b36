package ru.gardetra.sbis.entrypoint_guard

/**
 * Visible only inside this file, as a private top-level constant.
 */
private const val DEFAULT_LAUNCH_SCREEN_PACKAGE_PREFIX = "ru.gardetra"
