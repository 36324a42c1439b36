package ru.gardetra.sbis.saby_maps

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoRegion
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPlaceholderType
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin
import ru.gardetra.sbis.saby_maps.impl.screen.SabyMapsComponentFragment

/**
 * Argument keys and their defaults stay private here. Only the extension getters below read them
 * back, so any key or stored type changed in newInstance must be changed in the matching getter
 * too.
 */
object SabyMapsFragmentFactory {

    private const val ARG_PLUGINS_FACTORY = "ARG_PLUGINS_FACTORY"
    private const val ARG_DEPRECATE_MODE = "ARG_DEPRECATE_MODE"
    private const val ARG_DEPRECATE_MODE_DEFAULT = false
    private const val ARG_DISABLE_FOR_X86_EMULATOR = "ARG_DISABLE_FOR_X86_EMULATOR"
    private const val ARG_COPYRIGHT_ANCHOR = "ARG_COPYRIGHT_ANCHOR"
    private val ARG_COPYRIGHT_ANCHOR_DEFAULT: SabyMapsParams.Anchor = SabyMapsParams.Anchor.RIGHT
    private const val ARG_PLACEHOLDER = "ARG_PLACEHOLDER"
    private val ARG_PLACEHOLDER_DEFAULT: SabyMapPlaceholderType = SabyMapPlaceholderType.None
    private const val ARG_INITIAL_CAMERA_POSITION = "ARG_INITIAL_CAMERA_POSITION"
    /**
     * Read from SabyMapPlugin.customizationOptions on every call rather than fixed once, so a
     * change to those options affects fragments and params created afterwards.
     */
    private fun disableForX86EmulatorDefault() = SabyMapPlugin.customizationOptions.disableForX86Emulator

    /**
     * Создает фрагмент для отображения карты.
     *
     * @param plugins - Список плагинов для расширения возможностей карты.
     * @param deprecateMode - Включает устаревший режим работы компонента.
     * @param placeholder - Параметр для вывода заглушки на месте карты
     * @param initialCameraPosition - Позиция камеры при инициализации карты
     */
    fun createFragment(
        plugins: List<SabyMapsPluginFactory>,
        deprecateMode: Boolean = ARG_DEPRECATE_MODE_DEFAULT,
        placeholder: SabyMapPlaceholderType = ARG_PLACEHOLDER_DEFAULT,
        initialCameraPosition: InitialCameraPosition? = null
    ): SabyMapsFragment {
        return newInstance(
            plugins = plugins,
            deprecateMode = deprecateMode,
            placeholder = placeholder,
            initialCameraPosition = initialCameraPosition
        )
    }

    /**
     * Создает фрагмент для отображения карты.
     *
     * @param plugins - Фабрика плагинов для расширения возможностей карты.
     * @param deprecateMode - Включает устаревший режим работы компонента.
     * @param placeholder - Параметр для вывода заглушки на месте карты
     * @param initialCameraPosition - Позиция камеры при инициализации карты
     */
    fun createFragment(
        plugins: SabyMapsPluginFactory,
        deprecateMode: Boolean = ARG_DEPRECATE_MODE_DEFAULT,
        placeholder: SabyMapPlaceholderType = ARG_PLACEHOLDER_DEFAULT,
        initialCameraPosition: InitialCameraPosition? = null
    ): SabyMapsFragment {
        return newInstance(
            plugins = listOf(plugins),
            deprecateMode = deprecateMode,
            placeholder = placeholder,
            initialCameraPosition = initialCameraPosition
        )
    }


    /**
     * Создает фрагмент для отображения карты.
     *
     * @param params - Все параметры для конфигурации карты
     * [plugins] - Список плагинов для расширения возможностей карты.
     * [deprecateMode] - Включает устаревший режим работы компонента.
     * [copyrightButtonAnchor] - Позиция и выравнивание кнопки копирайта
     * [disableForX86Emulator] - Параметр для отключения карт на эмуляторах x86
     * [placeholder] - Параметр для вывода заглушки на месте карты
     * [initialCameraPosition] - Позиция камеры при инициализации карты
     */
    fun createFragment(params: SabyMapsParams): SabyMapsFragment {
        return newInstance(
            plugins = params.plugins,
            deprecateMode = params.deprecateMode,
            copyrightButtonAnchor = params.copyrightButtonAnchor,
            disableForX86Emulator = params.disableForX86Emulator,
            placeholder = params.placeholder,
            initialCameraPosition = params.initialCameraPosition
        )
    }

    private fun newInstance(
        plugins: List<SabyMapsPluginFactory>,
        deprecateMode: Boolean,
        copyrightButtonAnchor: SabyMapsParams.Anchor = ARG_COPYRIGHT_ANCHOR_DEFAULT,
        disableForX86Emulator: Boolean = disableForX86EmulatorDefault(),
        placeholder: SabyMapPlaceholderType = ARG_PLACEHOLDER_DEFAULT,
        initialCameraPosition: InitialCameraPosition? = null
    ): SabyMapsFragment = SabyMapsComponentFragment().apply {
        arguments = Bundle().apply {
            // All factories go in as one CompositeSabyMapsPluginFactory, even for a single factory
            // or an empty list. pluginsFactory asks for exactly this class when reading it back.
            putParcelable(ARG_PLUGINS_FACTORY, CompositeSabyMapsPluginFactory(plugins))
            putSerializable(ARG_DEPRECATE_MODE, deprecateMode)
            putBoolean(ARG_DISABLE_FOR_X86_EMULATOR, disableForX86Emulator)
            putParcelable(ARG_COPYRIGHT_ANCHOR, copyrightButtonAnchor)
            putParcelable(ARG_PLACEHOLDER, placeholder)
            // A null position is stored as null, and initialCameraPositionArg then returns null.
            putParcelable(ARG_INITIAL_CAMERA_POSITION, initialCameraPosition)
        }
    }

    internal val SabyMapsComponentFragment.initialCameraPositionArg: InitialCameraPosition?
        get() = arguments?.getParcelableUniversally(ARG_INITIAL_CAMERA_POSITION, InitialCameraPosition::class.java)

    /**
     * An absent value falls back to SabyMapPlaceholderType.None, the same as the creation default.
     */
    internal val SabyMapsComponentFragment.placeholderArg: SabyMapPlaceholderType
        get() = arguments?.getParcelableUniversally(ARG_PLACEHOLDER, SabyMapPlaceholderType::class.java)
            ?: ARG_PLACEHOLDER_DEFAULT

    internal val SabyMapsComponentFragment.copyrightButtonAnchor: SabyMapsParams.Anchor
        get() = arguments?.getParcelableUniversally(ARG_COPYRIGHT_ANCHOR, SabyMapsParams.Anchor::class.java)
            ?: ARG_COPYRIGHT_ANCHOR_DEFAULT

    /**
     * The default covers two cases, a missing key and a fragment with no arguments at all.
     */
    internal val SabyMapsComponentFragment.isDisableForX86Emulator: Boolean
        get() = arguments?.getBoolean(ARG_DISABLE_FOR_X86_EMULATOR, disableForX86EmulatorDefault())
            ?: disableForX86EmulatorDefault()

    internal val SabyMapsComponentFragment.isDeprecateMode: Boolean
        get() = arguments?.getBoolean(ARG_DEPRECATE_MODE, ARG_DEPRECATE_MODE_DEFAULT) ?: ARG_DEPRECATE_MODE_DEFAULT

    /**
     * Fails when the fragment has no arguments or was not built through newInstance, since there
     * is no default plugin set to fall back on.
     */
    internal val SabyMapsComponentFragment.pluginsFactory: SabyMapsPluginFactory
        get() = arguments?.getParcelableUniversally(ARG_PLUGINS_FACTORY, CompositeSabyMapsPluginFactory::class.java)
            ?: throw IllegalStateException("SabyMapsPluginFactory does not set!")


    /**
     * Implementations are written into fragment arguments, so they must be Parcelable to survive
     * Bundle save and restore.
     */
    interface SabyMapsPluginFactory : Parcelable {
        fun create(): List<SabyMapsPlugin>
    }

    /**
     * The camera starts either at a point with a zoom or fitted to a region. In both cases the
     * padding is optional.
     */
    sealed class InitialCameraPosition : Parcelable {

        abstract val padding: Padding?

        @Parcelize
        data class Center(
            val center: SabyMapGeoPoint,
            val zoom: Double,
            override val padding: Padding? = null
        ) : InitialCameraPosition()

        @Parcelize
        data class Region(
            val region: SabyMapGeoRegion,
            override val padding: Padding? = null
        ) : InitialCameraPosition()

        /**
         * Each side defaults to 0, so Padding() gives no inset.
         */
        @Parcelize
        data class Padding(
            val left: Int = 0,
            val top: Int = 0,
            val right: Int = 0,
            val bottom: Int = 0,
        ) : Parcelable
    }

    /**
     * plugins has no default and must always be given. Every other field defaults to the same
     * value newInstance would use.
     */
    @Parcelize
    data class SabyMapsParams(
        /**
         * Позиция и выравнивание кнопки копирайта
         */
        val copyrightButtonAnchor: Anchor = ARG_COPYRIGHT_ANCHOR_DEFAULT,

        /**
         * Включает устаревший режим работы компонента.
         */
        val deprecateMode: Boolean = ARG_DEPRECATE_MODE_DEFAULT,

        /**
         * Список плагинов для расширения возможностей карты.
         */
        val plugins: List<SabyMapsPluginFactory>,

        /**
         * Параметр для отключения карт на эмуляторах x86
         */
        val disableForX86Emulator: Boolean = disableForX86EmulatorDefault(),

        /**
         * Параметр для вывода заглушки на месте карты
         */
        val placeholder: SabyMapPlaceholderType = ARG_PLACEHOLDER_DEFAULT,

        /**
         * Позиция камеры при инициализации карты
         */
        val initialCameraPosition: InitialCameraPosition? = null
    ) : Parcelable {

        /**
         * Parcelable so that it can be stored in the arguments Bundle with putParcelable.
         */
        @Parcelize
        sealed class Anchor : Parcelable {

            data object LEFT : Anchor()

            data object RIGHT : Anchor()

        }
    }
}
