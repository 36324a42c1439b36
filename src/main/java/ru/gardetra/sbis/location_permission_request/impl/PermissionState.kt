package ru.gardetra.sbis.location_permission_request.impl

import android.os.Build

/**
 * Состояние запроса прав на геопозицию.
 */
internal data class PermissionState(
    val requestState: RequestState = RequestState.NotAsked,
    val actualParams: ActualParams
) {

    /** Диапазон версии системы, от которого зависит способ запроса background прав. */
    val sdkSwitch: SdkSwitch
        get() = SdkSwitch.from(actualParams.sdkInt)

    /**
     * Диапазоны версий системы; [sdkInt] - версия, до которой диапазон длится (для [UPPER] - с которой начинается).
     */
    enum class SdkSwitch(val sdkInt: Int) {
        BELOW_23(Build.VERSION_CODES.M),
        BELOW_29(Build.VERSION_CODES.Q),
        BELOW_30(Build.VERSION_CODES.R),
        UPPER(Build.VERSION_CODES.R);

        companion object {
            fun from(sdkInt: Int): SdkSwitch = when {
                sdkInt < Build.VERSION_CODES.M -> BELOW_23
                sdkInt < Build.VERSION_CODES.Q -> BELOW_29
                sdkInt < Build.VERSION_CODES.R -> BELOW_30
                else -> UPPER
            }
        }
    }
}
