package ru.gardetra.sbis.login.screens.sso.panel.di

import android.content.Intent
import android.os.Bundle

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.common.data.SsoProvider

/**
 * KeySpec для передачи последнего использванного [SsoProvider] провайдера.
 */
internal val ssoLastProviderKs: KeySpec<SsoProvider?> = KeySpecImpl(
    "ssoLastProviderKs",
    Bundle::putParcelable,
    { bundle: Bundle, key: String -> bundle.getParcelableUniversally<SsoProvider>(key) },
    Intent::putExtra,
    { intent: Intent, key: String -> intent.extras?.getParcelableUniversally<SsoProvider>(key) }
)
