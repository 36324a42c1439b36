@file:JvmName("EntryModuleKt")

package ru.gardetra.sbis.login.screens.mainscreen.di

import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent

/** Аргумент-признак автозвонка на номер телефона */
const val PHONE_IS_AUTOCALLED_ARG = "PHONE_IS_AUTOCALLED"

/** Аргумент, который содержит в себе номер телефона */
const val PHONE_NUMBER_ARG = "PHONE_NUMBER_ARG"

/* Аргумент, который определяет, показывается ли на стартовом экране кнопка "Назад" */
const val WITH_BACK_ARROW_ARG = "WITH_BACK_ARROW_ARG"

/**
 * Stores the ShowEntryScreen event as a Parcelable under the key "entryArgsKs", in both a Bundle
 * and Intent extras. Reading an Intent without extras yields null.
 */
val entryArgsKs: KeySpec<ServiceEvent.ShowEntryScreen> = KeySpecImpl<ServiceEvent.ShowEntryScreen>(
    "entryArgsKs",
    Bundle::putParcelable,
    { bundle: Bundle, key: String ->
        bundle.getParcelableUniversally(key, ServiceEvent.ShowEntryScreen::class.java)
    },
    Intent::putExtra,
    { intent: Intent, key: String ->
        intent.extras?.getParcelableUniversally(key, ServiceEvent.ShowEntryScreen::class.java)
    }
)
