package ru.gardetra.sbis.login.unconfirm.di

import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.verification_decl.verification.UnconfirmContactInfo
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

/**
 * Ключ для передаче информации о новом и старом контактах, необходимой для экрана с подтверждение нового номера телефона
 */
val unconfContactKeySpec: KeySpec<UnconfirmContactInfo> =
    KeySpecImpl<UnconfirmContactInfo>(
        "unconfContactKeySpec",
        Bundle::putParcelable,
        Bundle::getParcelableUniversally,
        Intent::putExtra,
        Intent::getParcelableUniversally
    ).nonNull()

/**
 * Данные для в [VerificationResultKeys]
 */
val keysKs: KeySpec<VerificationResultKeys> =
    KeySpecImpl<VerificationResultKeys>(
        "vResultKeys",
        Bundle::putParcelable,
        Bundle::getParcelableUniversally,
        Intent::putExtra,
        Intent::getParcelableUniversally
    ).nonNull()
