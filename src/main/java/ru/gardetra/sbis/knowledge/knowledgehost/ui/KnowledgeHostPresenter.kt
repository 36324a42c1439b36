package ru.gardetra.sbis.knowledge.knowledgehost.ui

import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeBaseModeObserver
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostState
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostVM
import ru.gardetra.sbis.knowledge.knowledgehost.ui.router.KnowledgeBaseRegistry
import ru.gardetra.sbis.knowledge.knowledgehost.ui.router.KnowledgeHostRouter
import ru.gardetra.sbis.knowledge.util.permission.PermissionProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardPresenter
import ru.gardetra.sbis.wiki.generated.OnKbModeUpdateCallback
import timber.log.Timber

/**
 * Реализация принципов дизайн сообщения MVP  в рамках фичи хоста базы знаний
 *
 * @param command команда для получения VM хоста базы знаний
 * @param subscriptionManager обработчик подписок на события
 * @param observer обработчик изменений режима базы знаний
 * @param router роутер для навигации
 * @param permissionProvider Провайдер прав
 */
internal class KnowledgeHostPresenter(
    command: ReadObservableCommand<KnowledgeHostVM>,
    subscriptionManager: SubscriptionManager,
    private val observer: KnowledgeBaseModeObserver,
    private val router: KnowledgeHostRouter,
    private val permissionProvider: PermissionProvider
) : BaseCardPresenter<KnowledgeHostContract.View, KnowledgeHostVM, Any>(command, subscriptionManager, null),
    KnowledgeHostContract.Presenter {

    /** Освобождаемые подписки */
    private val disposables = CompositeDisposable()

    /** Создаёт обработчик событий обновления режима базы знаний */
    private fun createDataRefreshCallback(): OnKbModeUpdateCallback = object : OnKbModeUpdateCallback() {
        // The callback may fire off the UI thread, so the reload is posted to it.
        override fun onEvent(params: HashMap<String, String>) {
            // Перезагружаем данные интерактора с текущими параметрами
            runOnUiThread {
                // The reload is not user-initiated and is not tied to the refresh indicator.
                startLoading(force = false, showProcess = false)
            }
        }
    }

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        // The mode subscription is tied to the view's lifetime.
        batch.manage(null, observer.subscribe(createDataRefreshCallback()), hasUiLinkage = true)
        // Events named "KnowledgeBaseMode" reach onEvent.
        batch.subscribeOn("KnowledgeBaseMode", true)
    }

    /**
     * The router is detached first so no fragment switch is attempted during teardown.
     */
    override fun detachView() {
        router.detachComponent()
        super.detachView()
        // clear() keeps the composite usable for the next attachView.
        disposables.clear()
    }

    override fun onBackPressed(): Boolean = router.handleBackPress()

    override fun onDeepLinkAction(action: DeeplinkAction) {
        // Without permission the deeplink is dropped, not queued.
        if (permissionProvider.hasPermission()) {
            router.onNewDeeplinkAction(action)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onEvent(data: EventData) {
        super.onEvent(data)
        // A mode event while no valid VM exists turns the screen into Error, which enables
        // pull-to-refresh.
        if (data.isEvent("KnowledgeBaseMode") && isEmpty(viewModel)) {
            onViewModelLoaded(KnowledgeHostVM(KnowledgeHostState.Error))
        }
    }

    override fun displayData(view: KnowledgeHostContract.View, viewModel: KnowledgeHostVM) {
        super.displayData(view, viewModel)
        if (permissionProvider.hasPermission()) {
            router.switchToContentFragment(viewModel.state)
        }
    }

    override fun getContentUuid(): UUID = UUIDUtils.NIL_UUID

    override fun getSyncEventName(): String? = null

    override fun onViewModelLoaded(viewModel: KnowledgeHostVM) {
        Timber.d("KnowledgeHost ViewModel loaded: $viewModel")
        // Only a non-empty VM stops the event stream. Empty and Error keep listening, so a mode
        // update can still trigger a reload.
        if (!isEmpty(viewModel)) {
            // Прекращаем поток событий с тех пор, как VM получена и валидна.
            // Валидность изменяться больше не должна
            subscriptionManager.pause()
            subscriptionManager.dispose()
        }
        super.onViewModelLoaded(viewModel)
    }

    override fun attachView(view: KnowledgeHostContract.View) {
        // Attached before super.attachView so the router is ready for any displayData that
        // follows.
        router.attachComponent(view)
        super.attachView(view)
        subscribeOnPermissionChanges()
    }

    /**
     * Подключает обработчик изменения разрешений
     */
    private fun subscribeOnPermissionChanges() {
        disposables += permissionProvider.observePermission()
            .subscribe { hasPermission ->
                if (hasPermission) {
                    // When permission is granted with an Unknown or null VM, nothing happens.
                    // Routing waits for displayData.
                    viewModel
                        .takeIf { !isUnknown(it) }
                        ?.let { router.switchToContentFragment(it.state) }
                } else {
                    // Access denied always uses the Main registry here, whatever configuration was
                    // passed.
                    router.switchToAccessDeniedFragment(KnowledgeBaseRegistry.Main)
                }
            }
    }

    /**
     * Проверяет, является ли модель ВМ пустой (не в смысле контента, а в смысле состояния)
     * @return true если является, иначе false
     */
    private fun isEmpty(vm: KnowledgeHostVM?): Boolean = vm.let {
        // For example, null, Unknown, Empty and Error all return true; only other states count as
        // loaded.
        it == null || isUnknown(it) || it.state == KnowledgeHostState.Empty || it.state == KnowledgeHostState.Error
    }

    /** Проверяет, является ли модель ВМ неизвестной */
    private fun isUnknown(vm: KnowledgeHostVM?): Boolean = vm.let {
        it == null || it.state == KnowledgeHostState.Unknown
    }
}
