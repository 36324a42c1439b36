package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Стратегия отображения реестра камер.
 */
sealed interface CameraRegistryStrategy : Parcelable {

    /** Показывать ли тулбар */
    val showToolbar: Boolean

    /** Использовать ли собственные обработчики нажатий */
    val useCustomClickHandlers: Boolean

    /** Иерархическое ли отображение */
    val isHierarchical: Boolean

    /** Вызывает ли собственное нажатие переход по иерархии */
    val customClickProvokeHierarchy: Boolean

    /**
     * Плоское отображение списка
     */
    @Parcelize
    data class Flat(
        override val showToolbar: Boolean = true,
        override val useCustomClickHandlers: Boolean = true,
        override val isHierarchical: Boolean = false
    ) : CameraRegistryStrategy {

        /**
         * Not written to the Parcel; a restored Flat takes it from this initializer again, so it
         * is always false.
         */
        @IgnoredOnParcel
        override val customClickProvokeHierarchy: Boolean = false
    }


    /**
     * Иерархическое отображение списка
     */
    @Parcelize
    data class Hierarchical(
        override val showToolbar: Boolean = true,
        override val useCustomClickHandlers: Boolean = false,
        override val isHierarchical: Boolean = true
    ) : CameraRegistryStrategy {

        @IgnoredOnParcel
        override val customClickProvokeHierarchy: Boolean = false
    }

    /**
     * Встроенное отображение списка, без тулбара и с собственными обработчиками нажатий
     */
    @Parcelize
    data class BuiltIn(
        override val isHierarchical: Boolean = false,
        override val customClickProvokeHierarchy: Boolean = false
    ) : CameraRegistryStrategy {

        /**
         * These two are fixed by the type and not parcelled: BuiltIn never shows a toolbar and
         * always uses custom click handlers.
         */
        @IgnoredOnParcel
        override val showToolbar: Boolean = false

        @IgnoredOnParcel
        override val useCustomClickHandlers: Boolean = true
    }
}
