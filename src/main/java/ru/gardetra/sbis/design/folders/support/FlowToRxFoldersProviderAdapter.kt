/*
 * Adapts a coroutine-based FoldersDataProvider to the RxJava FoldersProvider interface. Flow
 * properties become Observables, and each suspend operation is wrapped in a Single by rxSingle.
 * Both run their coroutines in the mainDispatcher context.
 */
package ru.gardetra.sbis.design.folders.support

import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Адаптер для переиспользования контроллов методов [FoldersDataProvider] для RxJava
 * из патерна MVP
 *
 * @property foldersDataProvider реализация [FoldersDataProvider]
 * @property mainDispatcher Корутин Диспатчер, на котором синхронизируется старт любых корутин в Flow
 *
 */
@Suppress("UNUSED")
class FlowToRxFoldersProviderAdapter (
    private val foldersDataProvider: FoldersDataProvider,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : FoldersProvider {
    /**
     * Each read of the getter builds a new Observable, and each subscription collects the
     * underlying Flow again.
     */
    override val folders: Observable<List<Folder>>
        get() = foldersDataProvider.folders.asObservable(mainDispatcher)

    override val additionalCommand: Observable<AdditionalCommand>
        get() = foldersDataProvider.additionalCommand.asObservable(mainDispatcher)

    /**
     * The call goes to the data provider, so any override there is used instead of the default in
     * FoldersProvider.
     */
    override fun getPanelVisibility(folders: List<Folder>, additionalCommand: AdditionalCommand?): Boolean {
        return foldersDataProvider.getPanelVisibility(folders, additionalCommand)
    }

    /**
     * The rxSingle block runs only on subscription and again for each new subscriber, so
     * subscribing twice creates twice. A thrown exception arrives as onError.
     */
    override fun create(parentId: String, name: String): Single<Result> = rxSingle(mainDispatcher) {
        foldersDataProvider.create(parentId, name)
    }

    override fun unshare(id: String): Single<Result>  = rxSingle(mainDispatcher) {
        foldersDataProvider.unshare(id)
    }

    /**
     * Deletion likewise runs per subscription. Nothing happens if the Single is never subscribed.
     */
    override fun delete(id: String): Single<Result> = rxSingle(mainDispatcher){
        foldersDataProvider.delete(id)
    }

    override fun rename(id: String, newName: String): Single<Result> = rxSingle(mainDispatcher) {
        foldersDataProvider.rename(id, newName)
    }
}
