/*
 * Dagger module for the download fragment's scope. It binds the presenter interface to its
 * implementation and provides a preview sources factory, a local action performer and a URL file
 * reader. Every binding carries DownloadFragmentDIScope, so the scoped component reuses one
 * instance of each. The performer takes its UrlFileReader from the provider in this same module.
 */
package ru.gardetra.sbis.attachments.loading.content.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadPresenter
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadPresenterImpl
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.diskmobile.generated.InternalApi
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

@Module(includes = [DownloadFragmentDIModule.BindsDIModule::class])
internal class DownloadFragmentDIModule {

    @Module
    interface BindsDIModule {

        /**
         * Requests for DownloadPresenter receive DownloadPresenterImpl, which Dagger must be able
         * to construct itself.
         */
        @Binds
        @DownloadFragmentDIScope
        fun asDownloadPresenter(presenter: DownloadPresenterImpl): DownloadPresenter
    }

    @Provides
    @DownloadFragmentDIScope
    fun attachmentPreviewSourcesFactory(context: Context): AttachmentPreviewSourcesFactory {
        return AttachmentPreviewSourcesFactory(context)
    }

    @Provides
    @DownloadFragmentDIScope
    fun localActionPerformer(context: Context,
                             linkController: OpenLinkController?,
                             urlFileReader: UrlFileReader): AttachmentLocalActionPerformer {
        return AttachmentLocalActionPerformer(context, linkController, urlFileReader)
    }

    @Provides
    @DownloadFragmentDIScope
    fun urlFileReader(): UrlFileReader {
        return object : UrlFileReader {
            override fun readUrl(url: String): String {
                // A null result from parseUrlFile becomes an empty string, so readUrl never
                // returns null.
                return InternalApi.parseUrlFile(url) ?: ""
            }
        }
    }
}
