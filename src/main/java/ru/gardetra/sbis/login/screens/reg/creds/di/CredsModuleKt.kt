/*
 * Describes how a CredentialsCase is written to and read from an Intent or a Bundle under one key,
 * stored as a Serializable. Both getters use the typed getSerializable on API 33 and newer and
 * fall back to the deprecated untyped call below that.
 */
@file:JvmName("CredsModuleKt")

package ru.gardetra.sbis.login.screens.reg.creds.di

import android.content.Intent
import android.os.Build
import android.os.Bundle

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase

/**
 * Аргументы для запуска регистрации через ввод [CredentialsCase].
 */
internal val credentialsKeySpec: KeySpec<CredentialsCase> =
    KeySpecImpl<CredentialsCase>(
        key = "credentialsKeySpec",
        intentPutter = Intent::putExtra,
        intentGetter = { intent, key ->
            intent.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(key, CredentialsCase::class.java)
                } else {
                    // Below API 33 the safe cast turns a value of another type into null instead
                    // of throwing; an Intent with no extras also yields null.
                    @Suppress("DEPRECATION")
                    it.getSerializable(key) as? CredentialsCase
                }
            }
        },
        putter = Bundle::putSerializable,
        getter = { bundle, key ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(key, CredentialsCase::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(key) as? CredentialsCase
            }
        },
    ).nonNull()
