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

/** [res] in the form of a call: `getRes(id)`. */
@JvmName("resOf")
fun getRes(@StringRes id: Int): PlatformSbisString.Res = id.res

/** [res] in the form of a call: `id.getRes()`. */
@JvmName("resOfReceiver")
fun @receiver:StringRes Int.getRes(): PlatformSbisString.Res = res

/** [value] in the form of a call: `getValue(text)`. */
@JvmName("valueOf")
fun getValue(text: String?): PlatformSbisString.Value = text.value

/** [value] in the form of a call: `text.getValue()`. */
@JvmName("valueOfReceiver")
fun String?.getValue(): PlatformSbisString.Value = value
