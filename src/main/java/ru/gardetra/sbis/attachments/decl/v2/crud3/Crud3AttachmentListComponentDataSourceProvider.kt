package ru.gardetra.sbis.attachments.decl.v2.crud3

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.collections.IndexedValue
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentDataSource
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentDataSourceProvider
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListStubFactory
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.createCollectionViewModel
import ru.gardetra.sbis.crud3.domain.Wrapper

/**
 * Реализация обобщенного провайдера источника данных для списков вложений.
 *
 * @param viewModelStoreOwner владелец менеджера ViewModel (Fragment или Activity)
 * @param viewModelKey ключ ViewModel, по которому она будет найдена/сохранена в Store
 * @param wrapper CRUD3-враппер данных
 * @param stubFactory фабрика заглушек списка вложений
 * @param rightsTypeProvider провайдер прав к списку вложений
 */
class Crud3AttachmentListComponentDataSourceProvider<COLLECTION, OBSERVER, PARAMS : AttachmentListParams, ANCHOR, MODEL>(
    viewModelStoreOwner: ViewModelStoreOwner,
    viewModelKey: String,
    wrapper: Lazy<Wrapper<COLLECTION, OBSERVER, PARAMS, ANCHOR, IndexedValue<MODEL>, MODEL>>,
    stubFactory: AttachmentListStubFactory<PARAMS>,
    rightsTypeProvider: AttachmentListRightsTypeProvider<PARAMS>,
    pageSize: Int = 72,
    viewPostSize: Int = 24
) : AttachmentListComponentDataSourceProvider<PARAMS, MODEL> {

    /** @SelfDocumented */
    val collectionVM: CollectionViewModel<PARAMS, MODEL> by lazy {
        // The stub adapter is built lazily and reads dataSourceImpl only through lambdas.
        // dataSourceImpl is itself built from collectionVM, so touching it while this initializer
        // runs would re-enter it.
        val crudStubFactory: Lazy<Crud3StubFactoryAdapter<PARAMS>> = lazy {
            Crud3StubFactoryAdapter(
                stubFactory, rightsTypeProvider,
                { dataSourceImpl.currentParams }, { dataSourceImpl.refresh() }
            )
        }
        // The view model is looked up or saved in the owner's store under viewModelKey. A second
        // provider with the same owner and key gets the same instance.
        createCollectionViewModel(
            viewModelStoreOwner, wrapper, crudStubFactory,
            pageSize, viewPostSize, viewModelKey
        )
    }

    private val dataSourceImpl: Crud3AttachmentListComponentDataSourceImpl<PARAMS, MODEL> by lazy {
        Crud3AttachmentListComponentDataSourceImpl(collectionVM)
    }

    /**
     * Every call returns the same instance. The first call creates the view model.
     */
    override val dataSource: AttachmentListComponentDataSource<PARAMS, MODEL>
        get() = dataSourceImpl
}
