/*
 * Loads the FAB's list of creatable models page by page. loadData fetches a page from the
 * repository on background schedulers, writes the result into the given entity and hands that
 * entity to the view. release disposes the load in progress.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain

import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject

import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocCreateModelRepository
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.CreateAppListEntity
import ru.gardetra.sbis.my_documents_archs.domain.BaseCreateAppInteractor
import ru.gardetra.sbis.my_documents_archs.domain.FabView
import ru.gardetra.sbis.my_documents_archs.utils.getObservableBackgroundSchedulers
import timber.log.Timber

/**
 * Интерактор для получения списка создаваемых моделей в FAB-е.
 */
@FragmentScope
class DocsCreateModelInteractor @Inject constructor(
    private val repository: DocCreateModelRepository
) : BaseCreateAppInteractor<CreateAppListEntity>() {

    private var serialDisposable = SerialDisposable()

    override fun release() {
        serialDisposable.dispose()
    }

    override fun loadData(view: FabView<CreateAppListEntity>, entity: CreateAppListEntity, page: Int) {
        // Errors are only logged through Timber; the view is not told that a page failed.
        repository.getData(page)
            .compose(getObservableBackgroundSchedulers())
            .subscribe(
                { result ->
                    entity.updateEntity(result)
                    // The view receives the caller's entity after updateEntity, not the raw
                    // repository result.
                    view.showFabData(entity)
                },
                Timber::e
            )
            .storeIn(serialDisposable)
    }
}
