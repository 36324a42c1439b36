package ru.gardetra.sbis.design.container.locator

import android.os.Parcelable

/**
 * Вертикальный локатор, делегирующий все вызовы [locator].
 */
sealed class VerticalLocator(internal val locator: Locator) : Locator by locator, Parcelable
