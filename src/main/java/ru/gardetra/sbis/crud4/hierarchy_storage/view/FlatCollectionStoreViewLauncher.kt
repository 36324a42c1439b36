package ru.gardetra.sbis.crud4.hierarchy_storage.view

import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import java.util.LinkedList
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyStorageViewModelProvider
import ru.gardetra.sbis.crud4.hierarchy_storage.store.FlatCollectionStore
import ru.gardetra.sbis.crud4.hierarchy_storage.store.FlatCollectionStoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.bindStoreImmediate
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel
import timber.log.Timber

/**
 * Инициализатор стора [FlatCollectionStore].
 * Выполняет три функции:
 * * Запускает привязку представления к стору, когда View прикрепляется к окну, и останавливает её, когда View открепляется.
 * * Накапливает буфер команд на выполнение (на привязку к стору или на отправку интентов), пока стор не создан.
 * * Инициализирует стор, когда представление прикрепляется к окну, или сразу, если передан владелец [ViewModelStoreOwner].
 *
 * @property view наблюдаемое представление.
 * @property contract соответствует текущему стору.
 * @see CollectionContract
 */
@MainThread
internal class FlatCollectionStoreViewLauncher<SOURCE_ITEM : IdentifierProtocol<ID>, FILTER, ID, PATH_MODEL : PathModel<ID, HashMap<String, String>>, ANCHOR>(
    private val view: View,
    internal val contract: CollectionContract<SOURCE_ITEM, ID, FILTER, PATH_MODEL, ANCHOR>,
    storeOwner: ViewModelStoreOwner?
) {

    private var store: FlatCollectionStore<SOURCE_ITEM, FILTER, ID, PATH_MODEL>? = null

    private var binder: Binder? = null

    //Буфер команд, которые выполняются над стором, когда он создастся.
    private val commandBuffer = LinkedList<FlatCollectionStoreCommand<SOURCE_ITEM, FILTER, ID, PATH_MODEL>>()

    /**
     * The listener is registered before the immediate check, so a view that is already attached,
     * or that has an owner, still starts and stops its binding on later attach and detach events.
     */
    init {
        //Запускаем и останавливаем привязку, когда View присоединяется и отсоединяется к окну.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // The store is created and buffered commands are run first, so a binder made by a
            // buffered bind call exists when it is started on the next line.
            override fun onViewAttachedToWindow(v: View) {
                initializeStore(v)
                binder?.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Only stops the binder; it is kept and started again on the next attach.
                binder?.stop()
            }
        })
        // With an explicit owner the store is created right away. Otherwise the view must be
        // attached, so the owner can be found in the view tree.
        if (view.isAttachedToWindow || storeOwner != null) {
            initializeStore(view, storeOwner)
        }
    }

    //Выполнить все накопившиеся команды до текущего момента над стором.
    private fun executePendingCommands(store1: FlatCollectionStore<SOURCE_ITEM, FILTER, ID, PATH_MODEL>) {
        // Commands leave the buffer in the order they were added, each one removed before it runs.
        while (commandBuffer.isNotEmpty()) {
            commandBuffer.poll()?.run { store1.execute() }
        }
    }

    //Получить уже существующий стор или создать его, после чего выполнить накопившиеся команды.
    private fun initializeStore(view: View, parentStoreOwner: ViewModelStoreOwner? = null) {
        // After the first success the store is reused, and later attaches only drain the buffer.
        val initializedStore = store ?: run {

            //Владелец для стора по умолчанию - это владелец этой вью.
            val owner: ViewModelStoreOwner = parentStoreOwner ?: view.findViewTreeViewModelStoreOwner() ?: run {
                Timber.e("ViewModelStoreOwner not found in View hierarchy, FlatCollection will not work")
                // The store stays null and commands stay buffered, so the next attach tries again.
                return
            }
            val key: String = contract.createStorageStateKey()
            //Получение стора в кэше с указанным ключом или создание и сохранение нового в кэш.
            val instanceKeeper = InstanceKeeper(owner.viewModelStore)
            // The same contract key returns the store already kept in this owner's ViewModelStore
            // instead of building a new one.
            val newStore = instanceKeeper.getStore(key = "FlatCollectionStore_$key") {
                val factory = FlatCollectionStoreFactory<SOURCE_ITEM, FILTER, ID, PATH_MODEL>(
                    AndroidStoreFactory.default()
                )
                factory.create(
                    HierarchyStorageViewModelProvider<SOURCE_ITEM, ID, FILTER, ANCHOR>(
                        owner,
                        "FlatCollectionViewModel_$key"
                    ).provide(contract),
                    contract.createViewModel(owner)
                )
            }
            newStore.also { store = it }
        }
        executePendingCommands(initializedStore)
    }

    //Установить привязку к стору [FlatCollectionStore] и [View]. Привязка запускается и останавливается при присоединении и отсоединении View от окна.
    fun bind(builder: StoreBindingsBuilder<SOURCE_ITEM, FILTER, ID, PATH_MODEL>.() -> Unit) {
        // Binding waits until the store exists. The previous binder is stopped first so that only
        // one binder feeds the view.
        launch {
            binder?.stop()
            val newBinder = view.bindStoreImmediate {
                val storeBuilder =
                    StoreBindingsBuilder(store = this@launch, builder = this)
                storeBuilder.builder()
            }
            // It starts at once; the attach listener stops it and restarts it later.
            newBinder.start()
            binder = newBinder
        }
    }

    //Исполнить действие над стором или записать команду, которая выполнится над стором при его доступности.
    fun launch(command: FlatCollectionStoreCommand<SOURCE_ITEM, FILTER, ID, PATH_MODEL>) {
        // With a store present, the command runs synchronously and is never buffered.
        val currentStore = store
        if (currentStore != null) {
            command.run { currentStore.execute() }
        } else {
            commandBuffer.add(command)
        }
    }
}
