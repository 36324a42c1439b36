/*
 * Supplies the fragment-scoped objects for the barcode screen's Dagger graph. The reader feature
 * comes from the shared auth dependency. The command runner, the resource provider and the QR
 * processor are all derived from the BarcodeFragment instance the component is created with, so
 * each lives as long as that fragment's component.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.QrProcessor
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@Module
internal class BarcodeModule {

    /**
     * Takes the feature from AuthCommonDependency; the router and the fragment both receive it.
     */
    @Provides
    @FragmentScope
    @JvmName("provideBarcodeReaderFeature\$auth_common_release")
    internal fun provideBarcodeReaderFeature(dependency: AuthCommonDependency): BarcodeReaderFeature {
        // The non-null assertion makes building the graph fail with a NullPointerException when
        // the dependency has no barcode reader feature.
        return dependency.barcodeReaderFeature!!
    }

    /**
     * Wraps the fragment so that BarcodeRouter can run its result-sending commands through this
     * runner instead of touching the fragment directly.
     */
    @Provides
    @FragmentScope
    @JvmName("provideCommandRunner\$auth_common_release")
    internal fun provideCommandRunner(fragment: BarcodeFragment): FragmentCommandRunner<BarcodeFragment> =
        FragmentCommandRunner(fragment)

    /**
     * Доступ к ресурсам через контекст приложения: фрагмент удерживается при повороте.
     */
    @Provides
    @FragmentScope
    @JvmName("resourceProvider\$auth_common_release")
    internal fun resourceProvider(fragment: BarcodeFragment): ResourceProvider =
        ResourceProvider(fragment.requireContext().applicationContext)

    /**
     * Обработчик QR-кода, переданный фрагменту при создании.
     */
    @Provides
    @FragmentScope
    @JvmName("provideQrProcessor\$auth_common_release")
    internal fun provideQrProcessor(fragment: BarcodeFragment): QrProcessor = fragment.qrProcessor

}
