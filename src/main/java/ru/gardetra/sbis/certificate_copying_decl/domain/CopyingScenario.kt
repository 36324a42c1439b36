package ru.gardetra.sbis.certificate_copying_decl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Шаги импорта из локального файла. */
private val LOCAL_IMPORT_STEPS: List<CopyingStep>
    get() = listOf(CopyingStep.FileSelection, CopyingStep.DecryptionPasswordInput, CopyingStep.PasswordCheck, CopyingStep.EncryptionPasswordWithConfirmationInfo, CopyingStep.EncryptionPasswordWithConfirmationInput, CopyingStep.Copying.File, CopyingStep.Cancelling)

/**
 * Сценарий копирования сертификата.
 * Описывает направление (импорт/экспорт) и носитель сертификата.
 *
 * @property direction направление копирования
 * @property method способ копирования - код и разрешенные расширения файлов
 * @property steps шаги сценария в порядке их выполнения
 */
@Parcelize
sealed class CopyingScenario(
    val direction: CopyingDirection,
    val method: Method?,
    val steps: List<CopyingStep>
) : Parcelable {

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
    @Parcelize class Undefined(private val copyingDirection: CopyingDirection) : CopyingScenario(
        copyingDirection,
        null,
        listOf(CopyingStep.ScenarioSelection, CopyingStep.Cancelling)
    )

    // region импорт
    /**
     * Android -> Android. Импорт сертификата с другого Android-устройства.
     */
    @Parcelize object AndroidFromDevice : CopyingScenario(
        CopyingDirection.IMPORT,
        Method.Camera,
        listOf(CopyingStep.ScenarioInfo, CopyingStep.DeviceSelection, CopyingStep.RemoteDeviceAwaiting, CopyingStep.QrScanning, CopyingStep.EncryptionPasswordWithConfirmationInfo, CopyingStep.EncryptionPasswordWithConfirmationInput, CopyingStep.Copying.QrPassword, CopyingStep.Cancelling)
    )

    /**
     * Импорт сертификата из файла .sabykey или .zip.
     */
    @Parcelize object AndroidFromSabykey : CopyingScenario(
        CopyingDirection.IMPORT,
        Method.LocalStorage(setOf(FileType.Sabykey, FileType.Zip)),
        LOCAL_IMPORT_STEPS
    )

    /**
     * Импорт сертификата из файла .sabykey, .zip или .pfx.
     */
    @Parcelize object AndroidFromPfx : CopyingScenario(
        CopyingDirection.IMPORT,
        Method.LocalStorage(setOf(FileType.Sabykey, FileType.Zip, FileType.Pfx)),
        LOCAL_IMPORT_STEPS
    )

    /**
     * Android -> Android. Импорт сертификата, с куарКода из КриптоПро.
     */
    @Parcelize object AndroidFromPfxQr : CopyingScenario(
        CopyingDirection.IMPORT,
        Method.Camera,
        listOf(CopyingStep.QrScanning, CopyingStep.DecryptionPasswordInput, CopyingStep.EncryptionPasswordWithConfirmationInfo, CopyingStep.EncryptionPasswordWithConfirmationInput, CopyingStep.Copying.QrPfx, CopyingStep.Cancelling)
    )

    /**
     * ОСР -> Android. Импорт сертификата с ОСР.
     */
    @Parcelize object OsrToAndroid : CopyingScenario(
        CopyingDirection.IMPORT,
        Method.Camera,
        listOf(CopyingStep.QrScanning, CopyingStep.EncryptionPasswordWithConfirmationInfo, CopyingStep.EncryptionPasswordWithConfirmationInput, CopyingStep.Copying.QrPassword, CopyingStep.Cancelling)
    )
    // endregion

    // region экспорт
    /**
     * Экспорт сертификата на другое устройство через камеру.
     */
    @Parcelize object AndroidToDevice : CopyingScenario(
        CopyingDirection.EXPORT,
        Method.Camera,
        listOf(CopyingStep.ScenarioInfo, CopyingStep.DeviceSelection, CopyingStep.RemoteDeviceAwaiting, CopyingStep.QrScanning, CopyingStep.ContainerPasswordInfo, CopyingStep.DecryptionPasswordInput, CopyingStep.Copying.QrPassword, CopyingStep.QrDisplaying, CopyingStep.Cancelling)
    )

    /**
     * Экспорт сертификата в файл .sabykey.
     */
    @Parcelize object AndroidToSabykey : CopyingScenario(
        CopyingDirection.EXPORT,
        Method.LocalStorage(setOf(FileType.Sabykey)),
        listOf(CopyingStep.FileSelection, CopyingStep.EncryptionPasswordInput, CopyingStep.Copying.File, CopyingStep.Cancelling)
    )

    /**
     * Экспорт сертификата с Android на другое устройство через камеру.
     */
    @Parcelize object DeviceFromAndroid : CopyingScenario(
        CopyingDirection.EXPORT,
        Method.Camera,
        listOf(CopyingStep.ContainerPasswordInfo, CopyingStep.DecryptionPasswordInput, CopyingStep.Copying.QrPassword, CopyingStep.QrDisplaying, CopyingStep.Cancelling)
    )
    // endregion
}
