/*
 * Dagger component for the decryption dialog. Its Builder binds a Context and the
 * DecryptAttachmentParams as instances, and presenter returns the DecryptAttachmentPresenter wired
 * from DecryptAttachmentDIModule within DecryptAttachmentDIScope.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenter

/**
 * Компонент DI диалога расшифровки вложения.
 */
@DecryptAttachmentDIScope
@Component(modules = [DecryptAttachmentDIModule::class])
internal interface DecryptAttachmentDIComponent {

    /** Презентер диалога расшифровки. */
    val presenter: DecryptAttachmentPresenter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun params(params: DecryptAttachmentParams): Builder

        /**
         * Both bound instances must be set before build(), because Dagger's builder rejects a
         * missing one.
         */
        fun build(): DecryptAttachmentDIComponent
    }
}
