/*
 * Presenter for a list of signature authorities, either the profile's own or one contractor's. On
 * creation it subscribes to the interactor's data-refreshed event and to AuthorityEvent.Edited,
 * and it loads the list once. Loads go through interactor list or refresh. Results are mapped to
 * binding items and merged with the stored listModel. Sections are built by the mapper and pushed
 * through listStateEmitter. When offline it waits for the network and reloads, and dispose cancels
 * the scope, the event subscription and the network subscriptions.
 */
package ru.gardetra.sbis.signature.authority.list.presentation

import androidx.annotation.MainThread
import dagger.Reusable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.subscription_utils.disabled
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiCallback
import ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiEvent
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityFilter
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.signature.authority.decl.AuthorityEvent
import ru.gardetra.sbis.signature.authority.decl.AuthorityItemListState
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState
import ru.gardetra.sbis.signature.authority.details.ExistingAuthorityParams
import ru.gardetra.sbis.signature.authority.list.component.AuthorityListStateEmitter
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityListInteractor
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityValidityType
import ru.gardetra.sbis.signature.authority.list.domain.isIncludesActual
import ru.gardetra.sbis.signature.authority.list.domain.isIncludesOutdated
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListExpandedState
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListModel
import ru.gardetra.sbis.signature.authority.list.presentation.data.orDefault
import ru.gardetra.sbis.signature.authority.list.presentation.data.revert
import ru.gardetra.sbis.signature.authority.list.presentation.mapper.AuthorityListVMMapper
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouter
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesRequest

/**
 * Mutable fields are changed from coroutines in the MainScope, whose dispatcher is the main
 * thread, so processEvent and the list updates do not run at the same time as each other.
 */
@Reusable
internal class AuthorityListPresenter @Inject constructor(
    private val interactor: AuthorityListInteractor,
    private val mapper: AuthorityListVMMapper,
    private val listStateEmitter: AuthorityListStateEmitter,
    private val router: AuthorityListRouter,
    private val listType: SignatureAuthorityListType,
    private val networkUtils: NetworkUtils,
) {

//region Работа со списком доверенностей.
    /** Признак того, что действующие были загружены хотя бы раз. */
    private var areActualSyncedAtLeastOnce = false

    /** Признак того, что недействующие были загружены хотя бы раз. */
    private var areOutdatedSyncedAtLeastOnce = false

    /** Локальная модель списка со всеми его данными. */
    private var listModel: AuthorityListModel? = null

    /** Подписка на события актуальности списка. */
    private var authorityEventsSubscription: Subscription? = null
//endregion

//region Корутины.
    /** Скоуб для обработки событий и асинхронных контроллеров.
     * Лучше отменять через [dispose]. */
    private val scope = MainScope()
//endregion

//region Подписка на обновление сети.
    /** Disposable подписки на VM сетевого соединения. */
    private val networkDisposable = CompositeDisposable()
//endregion

//region Нейтральные значения.
    /** Список-заглушка: вместо него берется ранее полученный список. */
    private val stubList = emptyList<BindingItem<AuthorityListItemData>>()

    /** Состояние-заглушка раскрытия разделов: вместо него берется ранее полученное состояние. */
    private val stubExpandedState by lazy { AuthorityListExpandedState() }
//endregion

    init {
        // The event source comes from a suspend call, so the first load starts only after the
        // refresh subscription exists. The EventBus subscription below is registered right away,
        // so an Edited event can start a load before this block finishes.
        scope.launch {
            val authorityEvent = interactor.onDataRefreshSignatureAuthorityEvent()
            createAuthorityEventsSubscription(authorityEvent)
            //Обновляем список доверенностей.
            updateList()
        }
        //Подписываемся на событие обновления списка.
        EventBus.subscribe(AuthorityEvent.Edited::class.java, scope) { updateList() }
    }

    /** Создает подписку на события актуальности списка доверенностей. */
    private fun createAuthorityEventsSubscription(
        authorityEvent: DataRefreshedSignatureAuthorityApiEvent
    ) {
        // The value produced by enabled is kept so that dispose can turn it off and drop it.
        authorityEventsSubscription = authorityEvent.subscribe(
            object : DataRefreshedSignatureAuthorityApiCallback() {
                override fun onEvent(event: HashMap<String,String>) {
                    // Relaunching in the main scope moves event handling onto the main dispatcher
                    // that processEvent expects, and it stops once the scope is cancelled.
                    scope.launch {
                        processEvent(event)
                    }
                }
            }
        ).enabled
    }

    /**
     * Обрабатывает событие актуальности списка доверенностей.
     * @param params параметры, включающие состояние действительности.
     */
    @MainThread
    private fun processEvent(params: HashMap<String, String>) {
        // Null only when the key is missing. String.toBoolean gives true for "true" in any letter
        // case and false for any other text, so "yes" counts as false.
        val isTrustedToMe = params["IsTrustedToMe"]?.toBoolean()
        // A profile event marks both halves as synced, because the profile is loaded with one
        // request that is not split by validity.
        if (listType is SignatureAuthorityListType.Profile && isTrustedToMe == true) {
            areActualSyncedAtLeastOnce = true
            areOutdatedSyncedAtLeastOnce = true
            updateProfileList(true)
        } else if (listType is SignatureAuthorityListType.Contractor && isTrustedToMe == false) {
            val isActual = params["IsActual"]?.toBoolean()
            // A missing IsActual maps to ANY. The flags below only ever go from false to true.
            val eventValidityType = when (isActual) {
                null -> AuthorityValidityType.ANY
                true -> AuthorityValidityType.ACTUAL
                false -> AuthorityValidityType.OUTDATED
            }
            areActualSyncedAtLeastOnce = areActualSyncedAtLeastOnce || eventValidityType.isIncludesActual
            areOutdatedSyncedAtLeastOnce = areOutdatedSyncedAtLeastOnce || eventValidityType.isIncludesOutdated
            // Both halves are re-requested through interactor refresh, whichever validity the
            // event named.
            updateContractorList(listType.contractorFaceId, true)
        } else {
            // Any other case only logs the params, including a missing IsTrustedToMe or a list
            // type that does not match the flag.
            log("Событие на обработано: params=$params")
        }
    }

    /** Создает фильтр с переданным контрагентом. */
    private fun createByContractorFilter(
        contractorFaceId: Long,
        isActual: Boolean,
    ): SignatureAuthorityFilter {
        return SignatureAuthorityFilter(
            contractorIds = arrayListOf(contractorFaceId),
            isActual = isActual,
        )
    }

    /**
     * Обновление списков доверенностей контрагента.
     * @param contractorFaceId идентификатор контрагента, чьи доверенности запрашиваются.
     * @param isSynced актуальны ли данные.
     */
    @MainThread
    private fun updateContractorList(contractorFaceId: Long, isSynced: Boolean) {
        /** Выполняет запрос, при ошибке (кроме отмены) логирует ее и возвращает null. */
        suspend fun <T> tryOrNull(function: suspend () -> T): T? {
            // Cancellation is rethrown so that scope.cancel still stops the coroutine. Any other
            // error becomes null, so one failed half does not drop the other.
            return try {
                function()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                log(error)
                null
            }
        }

        // isSynced picks refresh or list, and the same flag is passed on in the emitted Result.
        val call = if (isSynced) interactor::refresh else interactor::list
        scope.launch {
            // The actual and outdated requests run at the same time in the scope, and each is
            // awaited before merging.
            val getActual = async {
                tryOrNull { call(createByContractorFilter(contractorFaceId, true)) }
            }
            val getOutdated = async {
                tryOrNull { call(createByContractorFilter(contractorFaceId, false)) }
            }
            val actualResult = getActual.await()
            val outdatedResult = getOutdated.await()

            // A failed half becomes stubList, which onNewListModel swaps for the items already
            // shown. For example, if the actual request fails and the outdated one succeeds, the
            // old actual items stay and only the outdated ones change.
            val actual = actualResult?.toAnyItems() ?: stubList
            val outdated = outdatedResult?.toAnyItems() ?: stubList

            // Holds only freshly fetched models, actual first and then outdated. It stays empty
            // when both requests fail.
            val deliverResult = ArrayList<SignatureAuthorityModel>()

            listOfNotNull(actualResult, outdatedResult).forEach {
                deliverResult.addAll(it.result)
            }
            onNewListModel(createListModel(actual, outdated))
            listStateEmitter.emitState(AuthorityListState.Result(isSynced, listOf(), deliverResult))
        }
    }

    /**
     * Обновление списка доверенностей профиля.
     * @param isSynced актуальны ли данные.
     */
    @MainThread
    private fun updateProfileList(isSynced: Boolean) {
        // One request with isTrustedToMe = true, with no split by actuality.
        val profileByContractorFilter = SignatureAuthorityFilter().apply { isTrustedToMe = true }
        val call = if (isSynced) interactor::refresh else interactor::list
        scope.launch {
            try {
                //Запрашиваем первый раз без данных. Если прийдет событие о том что список с данными изменился - перезапросим с данными.
                call(profileByContractorFilter).apply {
                    // The outdated argument falls back to createListModel's default, and the
                    // expansion state is the stub, so it keeps the earlier expansion.
                    onNewListModel(createListModel(toAnyItems()))
                    listStateEmitter.emitState(AuthorityListState.Result(isSynced, result))
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                log(error)
                // On failure an empty Result is emitted and listModel is left as it was, so the
                // shown list does not change.
                listStateEmitter.emitState(AuthorityListState.Result())
            }
        }
    }

    /** Обновляет список в зависимости от его типа, а при отсутствии сети - повторно после ее появления. */
    @MainThread
    private fun updateList() {
        // Regular loads use interactor list with isSynced false and never set the
        // synced-at-least-once flags.
        when (listType) {
            is SignatureAuthorityListType.Profile -> updateProfileList(false)
            is SignatureAuthorityListType.Contractor -> updateContractorList(listType.contractorFaceId, false)
        }
        // The request is made even when offline. If there is no connection, the same update is
        // repeated once the network comes back.
        if (!networkUtils.isConnected()) {
            observeConnection { updateList() }
        }
    }

    /** Событие нажатия на доверенность в списке. */
    private fun onItemClick(itemData: AuthorityListItemData) {
        router.showAuthorityScreen(ExistingAuthorityParams(itemData.id))
    }

    /** Получить список в виде презентационной модели. */
    private fun ListResult<SignatureAuthorityModel, HashMap<String, String>>.toAnyItems(): List<BindingItem<AuthorityListItemData>> {
        // onItemClick is passed to the mapper so that each item opens its details screen by id.
        return mapper.toItems(listType, result, ::onItemClick)
    }

    /**
     * Обработка события прихода нового списка доверенностей.
     * @param newListModel модель списка - состояние потока выдается при обновлении секций списка.
     */
    @MainThread
    private fun onNewListModel(newListModel: AuthorityListModel) {
        // Checked by identity: a list that is the same instance as stubList means "keep the
        // previous half", or an empty list when nothing is stored yet.
        val actual = if (newListModel.actual === stubList) listModel?.actual ?: emptyList() else newListModel.actual
        val outdated = if (newListModel.outdated === stubList) listModel?.outdated ?: emptyList() else newListModel.outdated
        // The stub expansion state keeps the previous expansion, or orDefault's value when there
        // is no model yet. The header click passes a real reverted state, which is used as is.
        val expandedState = if (newListModel.expandedState === stubExpandedState) listModel?.expandedState.orDefault() else newListModel.expandedState
        val model = AuthorityListModel(actual, outdated, expandedState)
        // Stored before the sections are built, so the revoke and header handlers read this merged
        // model.
        listModel = model
        val listSections = when (listType) {
            is SignatureAuthorityListType.Profile -> {
                mapper.toProfileSections(model, NoCards)
            }
            is SignatureAuthorityListType.Contractor -> {
                // Only contractor sections get the revoke-all and outdated-header handlers.
                mapper.toContractorSections(
                    model,
                    { onRevokeAllClick() },
                    { onOutdatedAuthoritiesHeaderClick() },
                    SingleCard(),
                )
            }
        }
        listStateEmitter.emitListState(
            AuthorityItemListState.Completed(
                listData = listSections,
                isSyncedAtLeastOnce = areActualSyncedAtLeastOnce && areOutdatedSyncedAtLeastOnce,
                hasAuthorities = actual.isNotEmpty() || outdated.isNotEmpty(),
            )
        )
    }

    /** Событие нажатия на кнопку "Аннулировать все". */
    private fun onRevokeAllClick() {
        listModel?.let {
            // The ids come from the mapper's unusedIds extension on the actual items only.
            val unusedAuthorityIds = with(mapper) { it.actual.unusedIds() }
            val request = RevocationAuthoritiesRequest.AllUnused(unusedAuthorityIds)
            router.showRevocationDialog(request)
        } ?: safeNpe(AuthorityListModel::class)
    }

    /** Событие нажатия на заголовок "Недействующие доверенности". */
    private fun onOutdatedAuthoritiesHeaderClick() {
        // Expansion is toggled by running the current model again with a reverted state. Its lists
        // are real, so the sections are emitted again without any request.
        listModel?.let { model ->
            onNewListModel(
                model.copy(expandedState = model.expandedState.revert())
            )
        } ?: safeNpe(AuthorityListModel::class)
    }

    /** Создает список в виде презентационной модели. */
    private fun createListModel(
        actual: List<BindingItem<AuthorityListItemData>>,
        outdated: List<BindingItem<AuthorityListItemData>> = emptyList(),
    ): AuthorityListModel {
        // stubExpandedState tells onNewListModel to keep whatever expansion was shown before.
        return AuthorityListModel(
            actual = actual,
            outdated = outdated,
            expandedState = stubExpandedState
        )
    }

    /** Подписывается на события сетевого соединения,
     * а после первого включения сети отписывается и вызывает переданное действие. */
    private fun observeConnection(onConnected: (() -> Unit)? = null) {
        // The first emission is skipped, so only a later state can start the action. Events with
        // isConnected false are ignored.
        networkUtils.networkStateObservable()
            .skip(1)
            .subscribeOn(Schedulers.io())
            .subscribe { isConnected ->
                if (isConnected) {
                    // Clearing disposes this subscription and any other pending ones in
                    // networkDisposable before the action runs, so the action runs only once for
                    // this connection.
                    networkDisposable.clear()
                    onConnected?.invoke()
                }
            }
            .storeIn(networkDisposable)
    }

    /** Отписаться от событий и отменить прогресс. */
    internal fun dispose() {
        // The stored subscription is switched off through disabled before the reference is
        // dropped.
        authorityEventsSubscription.disabled
        authorityEventsSubscription = null
        // Cancelling the scope stops loads in flight and any queued event handling.
        scope.cancel()
        // dispose, unlike clear, leaves the container disposed, so a subscription added later by
        // observeConnection is disposed at once.
        networkDisposable.dispose()
    }

    /** Обновить список данных. */
    internal fun refresh() {
        // Goes through updateList, so it requests with isSynced false through interactor list, not
        // interactor refresh.
        updateList()
    }
}
