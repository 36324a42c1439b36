package ru.gardetra.sbis.design.theme.res

import androidx.annotation.StringRes

/**
 * Создать [PlatformSbisString] из строкового ресурса [stringRes].
 */
fun createRes(@StringRes stringRes: Int): PlatformSbisString = PlatformSbisString.Res(stringRes)

/**
 * Создать [PlatformSbisString] из этого строкового ресурса.
 */
@JvmName("createResExt")
fun @receiver:StringRes Int.createRes(): PlatformSbisString = PlatformSbisString.Res(this)
