/*
 * Supplies the options panel presenter from the option ids passed in when the module is created.
 * It pairs them with a mapper that turns those ids into bottom sheet options.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist.options

import android.content.Context
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsContract
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsMapper
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsPresenter

/**
 * Зависимости [ScannedImageOptionsComponent]: опции [options] панели.
 */
@Module
@JvmSuppressWildcards
class ScannedImageOptionsModule(private val options: IntArray) {

    /**
     * Provided as the Function interface. The class-level JvmSuppressWildcards keeps List without
     * a wildcard, so this binding key matches the presenter's parameter.
     */
    @Provides
    @ScannedImageOptionsScope
    fun provideMapper(context: Context): Function<IntArray, List<BottomSheetOption>> = ScannedImageOptionsMapper(context)

    @Provides
    @ScannedImageOptionsScope
    fun providePresenter(mapper: Function<IntArray, List<BottomSheetOption>>): ScannedImageOptionsContract.Presenter =
        ScannedImageOptionsPresenter(options, mapper)
}
