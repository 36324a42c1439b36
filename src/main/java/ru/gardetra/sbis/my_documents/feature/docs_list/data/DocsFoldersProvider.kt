/*
 * Adapts the folder repository to the FoldersProvider contract. loadData subscribes on background
 * schedulers, caches the raw DocGroup list for lookups and republishes it as Folder models through
 * the subject that getFolders returns. Create, delete, rename, unshare and additional commands
 * return streams that never emit. releaseSubscriptions stops the repository stream.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.data

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject

import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderType
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.my_documents_archs.domain.FoldersView
import ru.gardetra.sbis.my_documents_archs.utils.getObservableBackgroundSchedulers
import ru.gardetra.sbis.mydoc.generated.DocGroup
import ru.gardetra.sbis.toolbox_decl.Result

/** Провайдер для работы с данными папок из репозитрия [DocsFolderRepository] */
class DocsFoldersProvider(private val foldersRepository: DocsFolderRepository) : FoldersProvider {

    /**
     * Holds the last list that loadData received. It is empty until the first emission, so before
     * that findFolder returns null and canShowFolders returns false.
     */
    private var currentFolders: List<DocGroup> = emptyList()
    /**
     * Replays the latest Folder list to each new getFolders subscriber.
     */
    private val proxy: BehaviorSubject<List<Folder>> = BehaviorSubject.create()
    /**
     * Starts out disposed, so releaseSubscriptions has nothing to stop before loadData is called.
     */
    private var foldersSubscription: Disposable = Disposables.disposed()

    /**
     * Показывать папки при наличии данных
     * @SelfDocumented
     */
    internal fun canShowFolders(): Boolean = currentFolders.isNotEmpty()

    override fun create(name: String, parentId: String): Single<Result> = Single.never()

    override fun delete(id: String): Single<Result> = Single.never()

    override fun getAdditionalCommand(): Observable<AdditionalCommand> = Observable.never()

    /**
     * Поиск папки по идентификатору
     * @SelfDocumented
     */
    internal fun findFolder(id: Int): DocGroup? = currentFolders.find { group -> group.id == id }

    /**
     * Загрузка данных для вьюшки
     * @SelfDocumented
     */
    fun loadData(view: FoldersView) {
        foldersSubscription = foldersRepository
            .getData()
            .compose(getObservableBackgroundSchedulers<List<DocGroup>>())
            .subscribe({ list ->
                currentFolders = list
                // Only the id, as a string, and the name carry over. Every folder gets the DEFAULT
                // type and zero for the remaining three arguments.
                list.map { docGroup -> Folder(docGroup.id.toString(), docGroup.name, FolderType.DEFAULT, 0, 0, 0) }
                    .let { proxy.onNext(it) }
                view.showFoldersData(canShowFolders())
            }, {
                // An error terminates the BehaviorSubject, so getFolders subscribers receive no
                // later lists.
                proxy.onError(it)
            })
    }

    fun releaseSubscriptions() {
        foldersSubscription.dispose()
    }

    override fun rename(id: String, name: String): Single<Result> = Single.never()

    override fun unshare(id: String): Single<Result> = Single.never()

    override fun getFolders() = proxy
}
