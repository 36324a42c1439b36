package ru.gardetra.sbis.attachments.attachment_list.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.attachment_list.v2.base.AttachmentCollectionStubFactory
import ru.gardetra.sbis.attachments.attachment_list.v2.base.AttachmentListViewModel
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListSupervisorMode
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.attacher.Attacher
import ru.gardetra.sbis.attachments.decl.v2.viewer.AttachmentListComponentSetting
import ru.gardetra.sbis.crud3.createCollectionViewModel

/**
 * Класс представляет фабрику для создания [AttachmentListViewModel]
 *
 * @param setting настройки отображения для списка вложений
 * @param storeOwner хранилище, где будет храниться экземпляр [AttachmentListViewModel]
 * @param key ключ для поиска во [ViewModelStore]
 * @param config объект заображающий данные из основного компонента
 * @param collectionStubFactory фабрика стабов коллекции
 * @param attacher источник для добавления новых вложений через кнопку "Приложить"
 * @param supervisorMode режим сообщения об ошибке, упавшей в супервизор-скоуп
 *
 *  @see ViewModelProvider.Factory
 */
@Suppress("UNCHECKED_CAST")
internal class AttachmentListViewModelFactory(
    private val setting: AttachmentListComponentSetting,
    private val storeOwner: ViewModelStoreOwner,
    private val key: String,
    private val config: AttachmentListComponentConfig,
    private val collectionStubFactory: AttachmentCollectionStubFactory,
    private val attacher: Attacher?,
    private val supervisorMode: AttachmentListSupervisorMode
) : ViewModelProvider.Factory {
    /**
     * @see ViewModelProvider.Factory
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: this always builds an AttachmentListViewModel and casts it
        // unchecked to T, so callers must request that class. The inner collection view model is
        // created in storeOwner under key, and the shimmer stub is taken from
        // collectionStubFactory only on first use.
        return AttachmentListViewModel(
            createCollectionViewModel(
                storeOwner,
                setting.wrapper,
                lazy { collectionStubFactory.attachmentShimmerStub },
                60,
                20,
                key
            ),
            collectionStubFactory,
            setting.listRightsTypeProvider,
            attacher,
            AttachmentsPlugin.attachmentsLoadingManager.get(),
            setting.paramsEditor,
            supervisorMode,
            config.initialParams
        ) as T
    }

    /**
     * Extras are not read. The default Factory implementation delegates to create(modelClass), so
     * both entry points build the same model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }
}
