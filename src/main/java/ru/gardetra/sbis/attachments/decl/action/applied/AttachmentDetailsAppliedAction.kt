/*
 * Describes one action that can be applied to an opened file, as a Parcelable interface with
 * nested Parcelable types for its id, style, confirmation, nesting, visibility and ordering. Only
 * id, title, icon and visibilityProvider lack default getters, so an implementation must supply at
 * least those four. Default gathers every property as a constructor value so a whole action can be
 * passed through a Parcel.
 */
package ru.gardetra.sbis.attachments.decl.action.applied

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Элемент списка действий, которые можно применить к открытому файлу.
 */
interface AttachmentDetailsAppliedAction : Parcelable {

    val id: Id

    val title: PlatformSbisString

    val icon: SabyFontIcon

    /**
     * Defaults to the DEFAULT colour scheme with a single-line title.
     */
    val style: Style
        get() = Style()

    /**
     * Defaults to Ordering.Default with order 201.
     */
    val ordering: Ordering
        get() = Ordering.Default()

    /**
     * Null by default; a Confirmation holds a message and a positive text.
     */
    val confirmation: Confirmation?
        get() = null

    /**
     * Has no default, so each action decides its own visibility for a given AttachmentModel.
     */
    val visibilityProvider: VisibilityProvider

    /**
     * Null by default; when set, createFragment supplies the Fragment for the nested level.
     */
    val nesting: Nesting?
        get() = null

    /**
     * False by default.
     */
    val closeScreensAfterClick: Boolean
        get() = false

    /** Идентификатор применяемого действия. */
    interface Id : Parcelable {

        /**
         * Data class, so two ids made from the same string are equal.
         */
        @Parcelize
        data class ByString(
            val id: String,
        ) : Id

        companion object {
            /**
             * Shorthand, e.g. Id.by("delete") builds ByString("delete").
             */
            fun by(id: String): ByString = ByString(id)
        }

    }

    /** Стиль отображения. */
    @Parcelize
    data class Style(
        val colorScheme: ColorScheme = ColorScheme.DEFAULT,
        val isTitleSingleLine: Boolean = true,
    ) : Parcelable {

        /**
         * DANGER is the only alternative to the DEFAULT scheme.
         */
        enum class ColorScheme { DEFAULT, DANGER; }

    }

    /** Подтверждение действия. */
    @Parcelize
    data class Confirmation(
        val message: PlatformSbisString,
        val positiveText: PlatformSbisString,
    ) : Parcelable

    /** Вложенность действий. */
    interface Nesting : Parcelable {

        /** Фрагмент для отображения вложенного уровня. */
        fun createFragment(): Fragment

    }

    /** Провайдер определяющий, следует ли отобразить действие. */
    interface VisibilityProvider : Parcelable {

        /** Следует ли отобразить действие для переданного вложения. */
        fun isVisible(model: AttachmentModel): Boolean

        /**
         * A single shared instance that returns true for every model.
         */
        @Parcelize
        object AlwaysTrue : VisibilityProvider {
            override fun isVisible(model: AttachmentModel): Boolean = true
        }

    }

    /** Способы сортировки действий. */
    sealed interface Ordering : Parcelable {

        /** Главный пункт. */
        @Parcelize
        data object Main : Ordering

        /** Стандартный пункт.*/
        @Parcelize
        data class Default(val order: Int = 201) : Ordering

    }

    /**
     * Unlike the interface, ordering and visibilityProvider have no constructor defaults, so
     * callers must pass both.
     */
    @Parcelize
    class Default(
        override val id: Id,
        override val icon: SabyFontIcon,
        override val title: PlatformSbisString,
        override val style: Style = Style(),
        override val ordering: Ordering,
        override val confirmation: Confirmation? = null,
        override val nesting: Nesting? = null,
        override val visibilityProvider: VisibilityProvider,
        override val closeScreensAfterClick: Boolean = false,
    ) : AttachmentDetailsAppliedAction


}
