/*
 * Builds the Dagger object graph for local attachment actions, with every binding scoped to
 * AttachmentLocalActionDIScope so each is created once per component. The nested interface maps
 * implementation classes to their interfaces, while the outer class constructs objects directly.
 * The allowed action set flows into the action resolver, and the URL file reader flows into the
 * action performer alongside the context and the link controller.
 */
package ru.gardetra.sbis.attachments.action.local.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.EnumSet
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenter
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenterImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelFromVMMapperImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader
import ru.gardetra.sbis.diskmobile.generated.InternalApi
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

@Module(includes = [AttachmentLocalActionDIModule.BindsDIModule::class])
class AttachmentLocalActionDIModule {

    @Module
    interface BindsDIModule {

        @Binds
        @AttachmentLocalActionDIScope
        fun asAttachmentLocalActionPresenter(
            presenter: AttachmentLocalActionPresenterImpl
        ): AttachmentLocalActionPresenter

        @Binds
        @AttachmentLocalActionDIScope
        fun asAttachmentModelMapper(mapper: AttachmentModelMapperImpl): AttachmentModelMapper

        @Binds
        @AttachmentLocalActionDIScope
        fun asNewAttachmentModelMapper(mapper: AttachmentModelFromVMMapperImpl): AttachmentModelFromVMMapper
    }

    /**
     * EnumSet.allOf takes every AttachmentActionType constant, so any constant added to the enum
     * is allowed here without a change to this method.
     */
    @Provides
    @AttachmentLocalActionDIScope
    fun allowedActions(): Set<AttachmentActionType> = EnumSet.allOf(AttachmentActionType::class.java)

    /**
     * Because the injected set holds all action types, the resolver built here does not narrow the
     * actions by type.
     */
    @Provides
    @AttachmentLocalActionDIScope
    fun provideActionResolver(allowedActions: Set<AttachmentActionType>): AllowedActionResolver =
        AllowedActionResolver.FromActions(allowedActions)

    /**
     * The controller parameter is nullable and is handed to the performer unchanged, so the
     * performer may receive no link opener.
     */
    @Provides
    @AttachmentLocalActionDIScope
    fun localActionPerformer(
        context: Context,
        controller: OpenLinkController?,
        reader: UrlFileReader
    ): AttachmentLocalActionPerformer {
        return AttachmentLocalActionPerformer(context, controller, reader)
    }

    @Provides
    @AttachmentLocalActionDIScope
    fun urlFileReader(): UrlFileReader {
        return object : UrlFileReader {
            override fun readUrl(urlFilePath: String): String {
                // A null result from parseUrlFile becomes an empty string, so callers of readUrl
                // never get null.
                return InternalApi.parseUrlFile(urlFilePath) ?: ""
            }
        }
    }

}
