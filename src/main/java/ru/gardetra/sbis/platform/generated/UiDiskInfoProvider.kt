package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/** Supplies disk information to the UI framework; implemented on the Kotlin side and passed to UiDiskInfoLoader.register */
@Keep
interface UiDiskInfoProvider
