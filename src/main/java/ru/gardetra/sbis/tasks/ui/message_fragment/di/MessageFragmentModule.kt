/*
 * Supplies the objects in MessageFragmentComponent that need the host Fragment or manual
 * construction. MessageVMFactory receives its dependencies by injection and passes them to the
 * MessageViewModel constructor. provideViewModel routes creation through the fragment's ViewModel
 * store.
 */
package ru.gardetra.sbis.tasks.ui.message_fragment.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import javax.inject.Inject

import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common_attachments.AttachmentResourcesHolder
import ru.gardetra.sbis.tasks.repository.mapper.FileInfoFactory
import ru.gardetra.sbis.tasks.ui.common.attachment.AttachmentsDiffBuilder
import ru.gardetra.sbis.tasks.ui.common.attachment.TaskAttachmentPresenterHelper
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragmentPreferences
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageViewModel
import ru.gardetra.sbis.tasks.util.FacesCache

@Module
class MessageFragmentModule {

    /**
     * ViewModelProviders returns the model already stored for this fragment if there is one, so
     * the factory runs only when none is stored yet.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        fragment: Fragment,
        factory: MessageVMFactory
    ): MessageViewModel =
        ViewModelProviders.of(fragment, factory).get(MessageViewModel::class.java)

    /**
     * Фабрика вью модели
     */
    class MessageVMFactory @Inject constructor(
        private val fileInfoFactory: FileInfoFactory,
        private val attachmentPresenterHelper: TaskAttachmentPresenterHelper,
        private val facesCache: FacesCache,
        private val preferences: MessageFragmentPreferences,
        private val attachmentsDiffBuilder: AttachmentsDiffBuilder
    ) : ViewModelProvider.Factory {

        // modelClass is not consulted. The only request shown is for MessageViewModel, which is
        // the type this cast produces.
        @Suppress("UNCHECKED_CAST")
        override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
            return MessageViewModel(
                fileInfoFactory,
                attachmentPresenterHelper,
                facesCache,
                preferences,
                attachmentsDiffBuilder
            ) as VIEW_MODEL
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so this component must be built after
     * the fragment is attached.
     */
    @FragmentScope
    @Provides
    fun provideAttachmentResourcesHolder(fragment: Fragment) =
        AttachmentResourcesHolder(fragment.requireContext())

    @Provides
    @FragmentScope
    fun provideAttachmentsDiffBuilder(util: FileUriUtil): AttachmentsDiffBuilder =
        AttachmentsDiffBuilder(util)
}
