package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/** Подписание невозможно отменить, потому что это подписание не отменяемое или внутреннее свойство не установлено. */
@Keep
data class SigningNotCancellable(val dummy: Unit? = null)
