@file:JvmName("InviteMergeModuleKt")

package ru.gardetra.sbis.login.screens.invite.merge.di

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeParams

/**
 * Ключ для доступа к входным аргументам для окна выбора аккаунта клиента, к которому будет прикреплён привязываемый аккаунт.
 */
val mergeParamsKeySpec: KeySpec<InviteMergeParams> = nonNull(
    KeySpecImpl<InviteMergeParams?>(
        "inviteMergeKeySpec",
        { bundle, key, value -> bundle.putParcelable(key, value) },
        { bundle, key -> bundle.getParcelableUniversally(key, InviteMergeParams::class.java) },
        { intent, key, value -> intent.putExtra(key, value) },
        { intent, key -> intent.extras?.getParcelableUniversally(key, InviteMergeParams::class.java) }
    )
)
