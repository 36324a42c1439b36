/*
 * Declares the video call feature toggles; each entry pairs a local toggle spec in the shared
 * SCOPE with the key name of its cloud counterpart. The companion turns the entries into the two
 * spec lists that toggle providers take. VideoCallMultiTogglesState reads both keys of every entry
 * to decide whether a feature is on. For IncomingRingtones the local key is vcRingtoneMb and the
 * cloud key is vc-ringtone-mb, while the last two entries use the same string for both keys.
 */
package ru.gardetra.sbis.videocall.toggles

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

/**
 * Фиче-тогглы.
 */
internal enum class VideoCallFeatureToggle(
        override val local: LocalFeatureToggleSpecProvider.Spec,
        override val cloudName: String,
): FeatureToggleApi {

    /** Поддержка рингтонов вхдящих звонков. */
    IncomingRingtones(
        local = LocalFeatureToggleSpecProvider.Spec(
            key = FeatureToggleKey("vcRingtoneMb"),
            name = PlatformSbisString.Value("Рингтоны входящих звонков"),
            scope = SCOPE
        ),
        cloudName = "vc-ringtone-mb"
    ),
    /** Поддержка переноса видеозвонков на контроллер */
    VideoCallToController(
        local = LocalFeatureToggleSpecProvider.Spec(
            key = FeatureToggleKey("vcToControllerMb"),
            name = PlatformSbisString.Value("Перенос ВЗ на контроллер"),
            scope = SCOPE
        ),
        cloudName = "vc-to-controller-mb"
    ),
    /** Тогглер для создания задач в звонках. */
    CreatingEntityInVideoCall(
        local = LocalFeatureToggleSpecProvider.Spec(
            key = FeatureToggleKey("call_recognizer_mb"),
            name = PlatformSbisString.Value("Создание событий в звонке"),
            scope = SCOPE
        ),
        cloudName = "call_recognizer_mb"
    ),
    /** Перевод звонка*/
    CALL_TRANSFER(
        local = LocalFeatureToggleSpecProvider.Spec(
            key = FeatureToggleKey("sip_transfer_mb"),
            name = PlatformSbisString.Value("Перевод звонка"),
            scope = SCOPE
        ),
        cloudName = "sip_transfer_mb"
    );

    /**
     * Each call returns a new Lazy, so a list is built once per returned object, on its first
     * value read, rather than once for the class.
     */
    companion object {
        /** Возвращает перечисление облачных тоглов. */
        fun cloudFeaturesSet(): Lazy<List<CloudFeatureToggleSpecProvider.Spec>> = lazy {
            VideoCallFeatureToggle.values().map {
                // Cloud specs carry only the key, with no description; the list follows
                // declaration order, so it starts with vc-ringtone-mb and ends with
                // sip_transfer_mb.
                CloudFeatureToggleSpecProvider.Spec(
                    key = FeatureToggleKey(it.cloudName),
                    description = null
                )
            }
        }

        /** Возвращает перечисление локальных тоглов. */
        fun localFeaturesSet(): Lazy<List<LocalFeatureToggleSpecProvider.Spec>> = lazy {
            VideoCallFeatureToggle.values().map {
                it.local
            }
        }
    }
}
