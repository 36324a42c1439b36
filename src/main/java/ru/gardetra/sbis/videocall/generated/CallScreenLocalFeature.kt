/*
 * Enumerates local call screen features; currently only DEALS exists.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Тип CallScreenLocalFeature.
 */
@Keep
public enum class CallScreenLocalFeature {

    DEALS,

}
