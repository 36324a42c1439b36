@file:JvmName("VacationsDialogsContentCreatorFactoryKt")

package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable

@PublishedApi
internal const val ARGS_KEY = "ARGS_KEY"

/**
 * Получить read-only делегат к аргументам фрагмента по ключу [ARGS_KEY].
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T : Serializable> Fragment.getArgs(): Lazy<T?> = lazy {
    // The value is read once, on first access, and cached. It is null when no arguments were set.
    val args = arguments
    if (args == null) null else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33+ the typed overload checks the class. Below that, the safe cast gives null
            // on a type mismatch instead of throwing.
            args.getSerializable(ARGS_KEY, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(ARGS_KEY) as? T
        }
    }
}

/**
 * Добавить аргументы к уже созданному но ещё не присоединенному к активити фрагменту.
 */
infix fun <T : Serializable> Fragment.putArgs(args: T): Fragment {
    // This replaces any existing arguments bundle.
    arguments = Bundle().apply {
        putSerializable(ARGS_KEY, args)
    }

    return this
}
