package ru.gardetra.sbis.motivation_screens.features.common

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs

/** Параметры для открытия фрагмента из модуля [motivation_screens] */
private const val FRAGMENT_OPEN_ARGS = "FRAGMENT_OPEN_ARGS"

/**
 * Флаг видимости внутреннего [Toolbar].
 */
const val INNER_TOOLBAR_VISIBILITY = "INNER_TOOLBAR_VISIBILITY_KEY"

/** Получить [FragmentOpenArgs], которые передаются во фрагмент через его arguments, иначе [defaultValue] */
fun Fragment.getFragmentOpenArgs(defaultValue: FragmentOpenArgs = FragmentOpenArgs()): FragmentOpenArgs =
    arguments?.getParcelableUniversally(FRAGMENT_OPEN_ARGS, FragmentOpenArgs::class.java)
        ?: defaultValue

/** Опции для отрисовки и работы фрагмента [FragmentOpenArgs], которые передаются во фрагмент через его arguments */
fun Bundle.putOpenArgs(args: FragmentOpenArgs) {
    // getFragmentOpenArgs reads this same private key. A Bundle without it makes that reader
    // return its default FragmentOpenArgs rather than fail.
    putParcelable(FRAGMENT_OPEN_ARGS, args)

    // Признак отступа сверху передаётся ещё и отдельным ключом
    putBoolean("needAddDefaultTopPadding", args.givenSpaceForStatus)
}
