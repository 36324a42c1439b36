package ru.gardetra.sbis.certificate_copying_decl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сценарий копирования сертификата.
 * Описывает направление (импорт/экспорт) и носитель сертификата.
 *
 * @property direction направление копирования
 * @property method способ копирования - код и разрешенные расширения файлов
 */
@Parcelize
sealed class CopyingScenario(val direction: Direction, val method: Method?) : Parcelable {

    /**
     * Each set below is a getter that builds a new set on every access, so a caller never receives
     * an instance shared with other callers.
     */
    companion object {

        /**
         * All eight codes appear in featuredScenarios, and every narrower set below is a subset of
         * it. OSR_TO_ANDROID and IOS_FROM_ANDROID belong to featuredScenarios only. A new code has
         * to be added to featuredScenarios and, where it applies, to one of the narrower sets.
         */
        private const val ANDROID_FROM_DRIVE = "1_ANDROID_FROM_DRIVE"
        private const val ANDROID_FROM_PFX = "1_ANDROID_FROM_PFX"
        private const val OSR_TO_ANDROID = "1_OSR_TO_ANDROID"
        private const val ANDROID_TO_DRIVE = "1_ANDROID_TO_DRIVE"
        private const val ANDROID_FROM_ANDROID = "1_ANDROID_FROM_ANDROID"
        private const val ANDROID_FROM_IOS = "1_ANDROID_FROM_IOS"
        private const val ANDROID_FROM_PFXQR = "1_ANDROID_FROM_PFXQR"
        /**
         * The constant's name and its stored code differ. The sets hold the string
         * "1_ANDROID_TO_ZIPS", so any comparison has to use that value rather than the name.
         */
        private const val IOS_FROM_ANDROID = "1_ANDROID_TO_ZIPS"

        /**
         * Множество включенных сценариев.
         */
        val featuredScenarios: Set<String>
            get() = setOf(
                ANDROID_FROM_PFX,
                ANDROID_FROM_PFXQR,
                OSR_TO_ANDROID,
                ANDROID_FROM_DRIVE,
                ANDROID_TO_DRIVE,
                ANDROID_FROM_ANDROID,
                ANDROID_FROM_IOS,
                IOS_FROM_ANDROID
            )

        /**
         * Набор сценариев импорта из СБИС.
         */
        val sbisImportScenarios: Set<String>
            get() = setOf(
                ANDROID_FROM_DRIVE,
                ANDROID_FROM_ANDROID,
                ANDROID_FROM_IOS
            )

        /**
         * Набор сценариев экспорта в СБИС пользователем.
         */
        val sbisExportScenariosByUser: Set<String>
            get() = setOf(
                ANDROID_TO_DRIVE
            )

        /**
         * Набор сценариев импорта из КриптоПро.
         */
        val cryptoProImportScenarios: Set<String>
            get() = setOf(
                ANDROID_FROM_PFXQR
            )

        /**
         * Набор сценариев локального импорта из pfx.
         */
        val localPfxImportScenarios: Set<String>
            get() = setOf(
                ANDROID_FROM_PFX
            )
    }

    /**
     * Сценарий копирования сертификата не определён.
     */
    @Parcelize class Undefined(private val copyingDirection: Direction) : CopyingScenario(copyingDirection, null)

    // region импорт
    /**
     * Android -> Android. Импорт сертификата с другого Android-устройства.
     */
    @Parcelize object AndroidFromDevice : CopyingScenario(Direction.Import, Method.Camera)

    /**
     * Импорт сертификата из файла .sabykey или .zip.
     */
    @Parcelize object AndroidFromSabykey : CopyingScenario(
        Direction.Import,
        Method.LocalStorage(setOf(FileType.Sabykey, FileType.Zip))
    )

    /**
     * Импорт сертификата из файла .sabykey, .zip или .pfx.
     */
    @Parcelize object AndroidFromPfx : CopyingScenario(
        Direction.Import,
        Method.LocalStorage(setOf(FileType.Sabykey, FileType.Zip, FileType.Pfx))
    )

    /**
     * Android -> Android. Импорт сертификата, с куарКода из КриптоПро.
     */
    @Parcelize object AndroidFromPfxQr : CopyingScenario(Direction.Import, Method.Camera)

    /**
     * ОСР -> Android. Импорт сертификата с ОСР.
     */
    @Parcelize object OsrToAndroid : CopyingScenario(Direction.Import, Method.Camera)
    // endregion

    // region экспорт
    /**
     * Экспорт сертификата на другое устройство через камеру.
     */
    @Parcelize object AndroidToDevice : CopyingScenario(Direction.Export, Method.Camera)

    /**
     * Экспорт сертификата в файл .sabykey.
     */
    @Parcelize object AndroidToSabykey : CopyingScenario(
        Direction.Export,
        Method.LocalStorage(setOf(FileType.Sabykey))
    )

    /**
     * Экспорт сертификата с Android на другое устройство через камеру.
     */
    @Parcelize object DeviceFromAndroid : CopyingScenario(Direction.Export, Method.Camera)
    // endregion
}
