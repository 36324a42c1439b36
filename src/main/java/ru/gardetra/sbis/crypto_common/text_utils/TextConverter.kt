package ru.gardetra.sbis.crypto_common.text_utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

val @receiver:StringRes Int.res: PlatformSbisString.Res
    get() = PlatformSbisString.Res(this)

/**
 * A null string becomes an empty Value instead of failing.
 */
val String?.value: PlatformSbisString.Value
    get() = PlatformSbisString.Value(this.orEmpty())
