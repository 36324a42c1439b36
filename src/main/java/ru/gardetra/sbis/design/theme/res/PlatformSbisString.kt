/*
 * Wraps text sources (literal strings, string resources with or without format arguments,
 * provider-resolved resources, icon glyphs and plain CharSequences) behind one sealed type, so
 * callers can hold a value and turn it into text later through getCharSequence once a Context is
 * available. Every variant is Parcelable and Serializable, so it can be passed through bundles or
 * intents before it is resolved. Nothing is cached: each call reads resources again or asks the
 * current StringResourceProvider.
 */
package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.android_ext_decl.UniversalStringResource
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

sealed interface PlatformSbisString : SbisString, Parcelable, Serializable {

    @Parcelize
    data class Value(val string: String) : PlatformSbisString {

        override fun getCharSequence(context: Context): String = string
    }

    @Parcelize
    data class Res(@StringRes val stringRes: Int) : PlatformSbisString {

        override fun getCharSequence(context: Context): String = context.getString(stringRes)
    }

    @Parcelize
    data class SubstitutableRes(
        @StringRes val stringRes: Int
    ) : PlatformSbisString {

        override fun getCharSequence(context: Context): String {
            // Resource id 0 returns an empty string without calling the provider, so an unset id
            // never reaches a lookup.
            if (stringRes == 0) return ""

            // The provider is read at call time, so the same value can resolve differently if the
            // current provider changes.
            return StringResourceProvider.current.getStringWithSubstitutions(
                context = context,
                resource = SubstitutableStringResource(stringRes)
            )
        }
    }

    @Parcelize
    data class ResWithArgs(
        @StringRes val stringRes: Int,
        val args: Array<Serializable>?
    ) : PlatformSbisString {

        /**
         * With null args the resource text is returned as stored; with args, a resource "%1$d
         * items" and args [3] give "3 items".
         */
        override fun getCharSequence(context: Context): String = if (args != null) {
            context.getString(stringRes, *args)
        } else {
            context.getString(stringRes)
        }

        /**
         * Arrays compare by identity by default, so equals and hashCode compare args by content
         * instead, and equal-content arrays give equal instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (ResWithArgs::class.java != other?.javaClass) return false

            other as ResWithArgs

            if (stringRes != other.stringRes) return false
            if (args != null) {
                if (other.args == null) return false
                if (!args.contentEquals(other.args)) return false
            } else if (other.args != null) return false

            return true
        }

        override fun hashCode(): Int {
            var result = stringRes
            result = 31 * result + (args?.contentHashCode() ?: 0)
            return result
        }
    }

    @Parcelize
    class SubstitutableResWithArgs(
        @StringRes val stringRes: Int,
        val args: Array<Serializable>?
    ) : PlatformSbisString {

        override fun getCharSequence(context: Context): String {
            // Uses the same zero-id rule as SubstitutableRes, and passes args to the provider,
            // which does the substitution and formatting.
            if (stringRes == 0) return ""

            return StringResourceProvider.current.getStringWithSubstitutions(
                context = context,
                resource = SubstitutableStringResource(stringRes),
                formatArgs = args
            )
        }
    }

    @Parcelize
    data class Icon(val icon: SbisMobileIcon.Icon) : PlatformSbisString {

        /**
         * Gives a one-character string made from the icon's character; the Context is not used.
         */
        override fun getCharSequence(context: Context): String = icon.character.toString()
    }

    @Parcelize
    data class CharSequence(val charSequence: kotlin.CharSequence) : PlatformSbisString {

        /**
         * Returns the stored sequence unchanged, so any spans it holds are kept and not flattened
         * to a String.
         */
        override fun getCharSequence(context: Context): kotlin.CharSequence = charSequence
    }

    @Parcelize
    data class FontIcon(val icon: SabyFontIcon) : PlatformSbisString {

        override fun getCharSequence(context: Context): String = icon.symbol
    }

    @Parcelize
    data class UniveralRes(
        @StringRes val stringRes: Int
    ) : PlatformSbisString {

        override fun getCharSequence(context: Context): String {
            // Uses the same zero-id rule, but calls the provider's plain getString, with no
            // substitution step.
            if (stringRes == 0) return ""

            return StringResourceProvider.current.getString(
                context = context,
                resource = UniversalStringResource(stringRes)
            )
        }
    }

    companion object {
        /**
         * This is a shared empty instance; as Value is a data class, it equals any Value("").
         */
        val EMPTY = Value(string = "")
    }
}
