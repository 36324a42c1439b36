/*
 * Turns the two string resource kinds into String or CharSequence, always by handing the call to
 * StringResourceProvider.current, which is looked up again on every call. The Context overloads
 * pass their receiver as the context, while the Fragment overloads pass the fragment's own
 * context. Substitutable resources go to the provider's methods that apply substitutions, and
 * universal resources go to its plain getString and getText methods. withSubstitutions sends an
 * already built string through the same substitution path.
 */
@file:JvmName("ContextStringExtKt")

package ru.gardetra.sbis.android_ext_decl

import android.content.Context
import androidx.fragment.app.Fragment
import java.io.Serializable

//
// getString методы для удобного получения строки из контекста.
//
fun Context.getString(stringRes: SubstitutableStringResource, args: Array<out Serializable>?): String =
    StringResourceProvider.current.getStringWithSubstitutions(this, stringRes, args)

/**
 * The spread operator passes each format argument to the provider as a separate vararg element
 * rather than as one nested array.
 */
fun Context.getString(stringRes: UniversalStringResource, vararg formatArgs: Any): String = StringResourceProvider.current.getString(this, stringRes, *formatArgs)

/**
 * This overload passes no args, unlike the one taking an args array.
 */
fun Context.getString(stringRes: SubstitutableStringResource): String = StringResourceProvider.current.getStringWithSubstitutions(this, stringRes)

fun Context.getString(stringRes: UniversalStringResource): String = StringResourceProvider.current.getString(this, stringRes)

fun Context.getText(stringRes: UniversalStringResource): CharSequence = StringResourceProvider.current.getText(this, stringRes)

fun Context.getText(stringRes: SubstitutableStringResource): CharSequence = StringResourceProvider.current.getTextWithSubstitutions(this, stringRes)


//
// getString методы для удобного получения строки из фрагмента.
//
fun Fragment.getString(stringRes: SubstitutableStringResource, args: Array<out Serializable>?): String =
    StringResourceProvider.current.getStringWithSubstitutions(requireContext(), stringRes, args)

/**
 * requireContext() throws IllegalStateException while the fragment is not attached, so every
 * Fragment overload here may only be called while it is attached.
 */
fun Fragment.getString(stringRes: UniversalStringResource, vararg formatArgs: Any): String = StringResourceProvider.current.getString(requireContext(), stringRes, *formatArgs)

fun Fragment.getString(stringRes: SubstitutableStringResource): String = StringResourceProvider.current.getStringWithSubstitutions(requireContext(), stringRes)

fun Fragment.getString(stringRes: UniversalStringResource): String = StringResourceProvider.current.getString(requireContext(), stringRes)

fun Fragment.getText(stringRes: UniversalStringResource): CharSequence = StringResourceProvider.current.getText(requireContext(), stringRes)

fun Fragment.getText(stringRes: SubstitutableStringResource): CharSequence = StringResourceProvider.current.getTextWithSubstitutions(requireContext(), stringRes)


/**
 * Прогнать строку через [StringResourceProvider] для применения подстановок.
 *
 * @return Строка с подстановками.
 */
fun String.withSubstitutions(): String =
    StringResourceProvider.current.getStringWithSubstitutions(this)
