package ru.gardetra.sbis.login.common.entry.presentation.barcode.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@Module
internal class BarcodeModule {

    @Provides
    @FragmentScope
    internal fun provideBarcodeReaderFeature(dependency: AuthCommonDependency): BarcodeReaderFeature {
        // Throws if the dependency provides no barcode reader feature. This screen cannot be built
        // without one.
        return dependency.barcodeReaderFeature!!
    }

    /**
     * Bound to this fragment and shared, within the fragment scope, by the router that runs
     * commands against it.
     */
    @Provides
    @FragmentScope
    internal fun provideCommandRunner(fragment: BarcodeFragment): FragmentCommandRunner<BarcodeFragment> =
        FragmentCommandRunner(fragment)

    /**
     * Taken from the common singleton component rather than from the fragment's dependency.
     */
    @Provides
    @FragmentScope
    internal fun resourceProvider() =
        AuthCommonPlugin.commonSingletonComponent.get().resourceProvider

}
