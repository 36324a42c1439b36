package ru.gardetra.sbis.design.container.locator

import android.os.Parcelable

/**
 * Горизонтальный локатор, делегирующий все вызовы [locator].
 */
sealed class HorizontalLocator(internal val locator: Locator) : Locator by locator, Parcelable
