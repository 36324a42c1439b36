/*
 * Defines the typed argument key that carries the AccountType between SelectOrgFragment and its
 * Dagger module. Values are written with Bundle.putSerializable or Intent.putExtra under the key
 * "legalTypeKeySpec". They are read back through the two private getters below. On API 33
 * (TIRAMISU) and newer these use the class-checked getSerializable overload; on older releases
 * they use a cast.
 */
@file:JvmName("SelectOrgModuleKt")

package ru.gardetra.sbis.login.screens.reg.select_org.di

import android.content.Intent
import android.os.Build
import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.login.host.data.AccountType

/**
 * Аргумент, содержащий тип аккаунта юр.лица
 */
internal val typeKeySpec: KeySpec<AccountType> = KeySpecImpl<AccountType>(
    key = "legalTypeKeySpec",
    putter = Bundle::putSerializable,
    getter = ::getFromBundle,
    intentPutter = Intent::putExtra,
    intentGetter = ::getFromIntent
).nonNull()

/** Получить аргумент из бандла */
private fun getFromBundle(bundle: Bundle, key: String): AccountType? {
    // The typed overload exists only from API 33; older versions use the untyped call, where as?
    // yields null for a stored value of another type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getSerializable(key, AccountType::class.java)
    } else {
        bundle.getSerializable(key) as? AccountType
    }
}

/** Получить аргумент из интента */
private fun getFromIntent(intent: Intent, key: String): AccountType? {
    // Missing extras give null without looking up the key; otherwise the same version split as
    // getFromBundle applies.
    return intent.extras?.let { bundle ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(key, AccountType::class.java)
        } else {
            bundle.getSerializable(key) as? AccountType
        }
    }
}
