/*
 * Holds the title of one folder. On creation it subscribes to the interactor's folder name for the
 * UUID and pushes each value to LiveData. The subscription is disposed when the view model is
 * cleared.
 */
package ru.gardetra.sbis.knowledge.baselist.folder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.knowledge.baselist.folder.data.KnowledgeBaseFolderInteractor

/**
 * ViewModel экрана папки.
 */
class KnowledgeBaseFolderViewModel(
    folderUuid: UUID,
    interactor: KnowledgeBaseFolderInteractor
) : ViewModel() {

    /**
     * Название текущей папки.
     */
    private val _folderName = MutableLiveData<String>()
    val folderName: LiveData<String> = _folderName

    /**
     * Composite для любых активных подписок во viewModel.
     */
    private val disposables = CompositeDisposable()

    init {
        // setValue is used, so emissions must arrive on the main thread; errors are swallowed and
        // leave the name unset.
        disposables += interactor
            .getFolderName(folderUuid)
            .subscribe({ _folderName.value = it }, { })
    }

    /**
     * Disposing stops the interactor stream from writing into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
