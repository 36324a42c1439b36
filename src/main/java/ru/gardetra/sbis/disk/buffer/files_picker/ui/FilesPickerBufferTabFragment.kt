/*
 * Shows the files-picker buffer tab: a list of uploaded files the user can select, with the
 * current selection passed on to a view model scoped to the parent fragment. The tab argument
 * feeds both that view model and a store, and the list component made here is shared by the store
 * and the on-screen list. In onCreate the store's selected files go to the view model once
 * directly and then on every later state. The view is built in code, and onViewCreated links its
 * list to the list component's collection view model.
 */
package ru.gardetra.sbis.disk.buffer.files_picker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.arkivanov.mvikotlin.extensions.coroutines.states

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponent
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.mapper.AttachmentCardFileMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.mapper.AttachmentCardItemMapper
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.getDeviceConfiguration
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.disk.buffer.files_picker.FilesPickerBufferTabFeature
import ru.gardetra.sbis.disk.buffer.files_picker.store.FilesPickerBufferTabStore
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.list_component.DiskListStubFactory
import ru.gardetra.sbis.disk.diskmain.list_component.DiskListStubMode
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SpanExtraSmall
import ru.gardetra.sbis.list.view.section.SpanSmall
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Фрагмент для отображения вкладки буфера в выборе файлов.
 */
@Suppress("UNCHECKED_CAST")
internal class FilesPickerBufferTabFragment : BaseFragment() {

    companion object {

        /**
         * Bundle key under which newInstance stores the tab and the tab property reads it back.
         */
        private const val TAB_ARG_KEY = "FilesPickerBufferTabFragment.TAB_ARG"

        /** Создать новый экземпляр фрагмента. */
        fun newInstance(tab: SbisFilesPickerTab.Buffer): Fragment {
            // Always pass the tab through arguments, because the lazy tab property throws when the
            // argument is absent.
            return FilesPickerBufferTabFragment().apply {
                arguments = Bundle().apply { putParcelable(TAB_ARG_KEY, tab) }
            }
        }
    }

    /**
     * Вкладка, переданная в аргументах фрагмента.
     */
    val tab: SbisFilesPickerTab.Buffer by lazy {
        // Throws IllegalArgumentException when no tab is present, and this also breaks tabFeature
        // and store, which both read tab.
        requireNotNull(
            arguments?.getParcelableUniversally(TAB_ARG_KEY, SbisFilesPickerTab.Buffer::class.java)
        )
    }

    /**
     * The factory ignores modelClass and always builds FilesPickerBufferTabFeature, so it is only
     * valid for the get call below.
     */
    private val tabFeature by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FilesPickerBufferTabFeature(tab) as T
        }
        // Kept in the parent fragment's store, so this instance is reused for as long as the
        // parent lives. requireParentFragment throws if this fragment is not nested in another
        // fragment.
        ViewModelProvider(requireParentFragment().viewModelStore, factory)
            .get(FilesPickerBufferTabFeature::class.java)
    }

    /** Компонент списка. */
    val listComponent: BufferListComponent by lazy {
        // The list is fixed to uploaded files of the files category, not only recent ones, and its
        // stubs use select mode.
        DiskPlugin.diComponent.bufferListComponentFactory.createBufferListComponent(
            storeOwner = this,
            stubFactory = DiskListStubFactory(
                DiskListStubMode.SELECT
            ),
            initialParams = BufferListParams(
                isOnlyRecentlyAdded = false,
                categoryFilter = BufferListParams.CategoryFilter.FILES,
                loadingFilter = BufferListParams.LoadingFilter.UPLOADED
            )
        )
    }

    /**
     * Built through provideStore with a state keeper, and given the same listComponent instance
     * that onViewCreated binds to the view.
     */
    private val store by lazy {
        provideStore(FilesPickerBufferTabStore::class) { keeper ->
            FilesPickerBufferTabStore.create(
                storeFactory = DiskPlugin.diComponent.baseStoreFactory,
                stateKeeper = keeper,
                tab = tab,
                listComponent = listComponent
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the current selection synchronously, so the view model has it before the
        // coroutine launched below starts collecting.
        tabFeature.sendFiles(store.state.selectedFiles)
        // Collection lives in lifecycleScope, so updates stop once the fragment is destroyed.
        store.states
            .onEach { state ->
                tabFeature.sendFiles(state.selectedFiles)
            }
            .launchIn(lifecycleScope)
    }


    /**
     * The view is made in code rather than inflated from a layout, and onViewCreated relies on
     * this exact type.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FilesPickerBufferTabView(inflater.context)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as FilesPickerBufferTabView).attachmentVerticalListView.apply {
            val deviceConfig = getDeviceConfiguration(requireContext())
            configure(
                AttachmentVerticalListView.Config(
                    listComponent.collectionVM,
                    AttachmentCardItemMapper(
                        AttachmentCardFileMapper(
                            DiskPlugin.diComponent.themedContext,
                            DiskPlugin.diComponent.attachmentPreviewContentBuilder,
                            true
                        ),
                        Options(
                            hasTopMargin = false,
                            hasDividers = false,
                            cardOption = if (deviceConfig == DeviceConfiguration.PHONE_LANDSCAPE) {
                                SpanExtraSmall
                            } else {
                                SpanSmall
                            },
                            needDrawDividerUnderFirst = false,
                            needDrawDividerUpperLast = false,
                            groupTopMarginDp = 4
                        ),
                        listComponent,
                        listComponent
                    )
                )
            )
        }
    }
}
