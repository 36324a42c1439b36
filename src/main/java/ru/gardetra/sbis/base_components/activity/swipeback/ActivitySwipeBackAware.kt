package ru.gardetra.sbis.base_components.activity.swipeback

/**
 * Фрагмент, управляющий смахиванием активити, в которой он находится.
 *
 * @see findActivitySwipeBackController
 */
interface ActivitySwipeBackAware
