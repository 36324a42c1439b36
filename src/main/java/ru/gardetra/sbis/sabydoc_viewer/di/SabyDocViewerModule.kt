/*
 * Provides the document converter and the file URI helper, both built from the component's bound
 * Context.
 */
package ru.gardetra.sbis.sabydoc_viewer.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.richtext.converter.sabydoc.SabyDocConverter
import ru.gardetra.sbis.richtext.converter.sabydoc.SabyDocRichTextConverter

/**
 * DI-модуль sabydoc_viewer.
 */
@Module
class SabyDocViewerModule {

    /**
     * Scoped, so one converter per component; it is exposed as the SabyDocConverter interface.
     */
    @SabyDocViewerScope
    @Provides
    fun provideSabyDocConverter(context: Context): SabyDocConverter = SabyDocRichTextConverter(context)

    /**
     * Also scoped: one helper per component.
     */
    @SabyDocViewerScope
    @Provides
    fun provideFileUriUtil(context: Context): FileUriUtil = FileUriUtil(context)
}
