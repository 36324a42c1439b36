@file:JvmName("VerifyModuleKt")

package ru.gardetra.sbis.login.verification.verify.di

import android.os.Build

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyCase
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyConfig

/** Ключ для [VerifyConfig]*/
internal val verifyConfigKeySpec: KeySpec<VerifyConfig> = KeySpecImpl(
    "verifyConfigKeySpec",
    { b, k, v-> b.putParcelable(k , v) },
    { b, k -> b.getParcelableUniversally(k, VerifyConfig::class.java) },
    { intent, k, v -> intent.putExtra(k , v) },
    { i, k -> i.extras?.getParcelableUniversally(k, VerifyConfig::class.java) }
).nonNull()

/** Ключ для [VerifyCase]*/
internal val verifyCaseKeySpec: KeySpec<VerifyCase> = KeySpecImpl(
    "verifyCaseKeySpec",
    { b, k, v-> b.putSerializable(k , v) },
    { b, k -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) b.getSerializable(k, VerifyCase::class.java) else b.getSerializable(k) as? VerifyCase },
    { intent, k, v -> intent.putExtra(k , v) },
    { i, k -> i.extras?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(k, VerifyCase::class.java) else it.getSerializable(k) as? VerifyCase} },
).nonNull()
