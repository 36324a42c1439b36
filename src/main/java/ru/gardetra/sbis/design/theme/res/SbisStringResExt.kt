package ru.gardetra.sbis.design.theme.res

import androidx.annotation.StringRes

/**
 * Создать [PlatformSbisString] из строкового ресурса [stringRes].
 */
fun createRes(@StringRes stringRes: Int): PlatformSbisString = PlatformSbisString.Res(stringRes)
