package ru.gardetra.sbis.settings_screen.view

import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.toPublisher
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.Group
import ru.gardetra.sbis.settings_screen.content.common_item.ItemFactory
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Класс [SettingItemList] отвечает за управление элементами списка настроек.
 * Управляет работой [Items][Item]: инициализирует, сохраняет обновления из
 * других представлений, чистит [ViewModel].
 *
 * @property contentHolder данные для отображения списка.
 *
 * @property requestCodesWithActions действия при получении [Intent] с соответствующим кодом.
 *
 * @property compoundDisposable пул отписок.
 */
internal class SettingItemList {
    /**
     * Null until prepareItems runs. Until then forceUpdate, onCleared and toSections do nothing.
     */
    private var contentHolder: ContentHolder? = null
    /**
     * Keyed by request code. A later item registering the same code replaces the earlier action.
     */
    private val requestCodesWithActions =
        hashMapOf<Int, (Resources, Delegate, Intent?) -> Unit>()
    /**
     * Keyed by tag. A later item with the same tag replaces the earlier action.
     */
    private val tagsWithActions =
        hashMapOf<String, (Resources, Delegate, Intent?) -> Unit>()
    private val requestCodesWithPermissionActions =
        hashMapOf<Int, (Resources, Delegate, Array<out String>, IntArray) -> Unit>()
    private val compoundDisposable = CompositeDisposable()

    /**
     * Добавить обработчик итема, который результат своего действия предоставляет через [Intent].
     *
     * @param item элемент списка настроек.
     */
    private fun addRequestListeners(item: Item) {
        // One action may be registered under both a request code and a tag, so onActivityResult,
        // onYesOld and onYes can all reach it.
        item.requestCodeWithAction?.let { requestCodeWithAction ->
            requestCodeWithAction.requestCode?.let {
                requestCodesWithActions[it] = requestCodeWithAction.action
            }
            requestCodeWithAction.tag?.let {
                tagsWithActions[it] = requestCodeWithAction.action
            }
        }
        item.requestCodeWithPermissionAction?.let {
            requestCodesWithPermissionActions[it.requestCode] = it.action
        }
    }

    /**
     * Обработчик изменений itemViewModel.
     *
     * @param viewLifecycleOwner для [ViewModel].
     *
     * @param event для конвертирования [LiveData] в `RxJava`.
     *
     * @param refreshAction действие обновления.
     */
    private fun listenChange(
        viewLifecycleOwner: LifecycleOwner,
        event: LiveData<Boolean>,
        refreshAction: () -> Unit
    ) {
        // skip(1) drops the first value delivered on subscription, so refreshAction runs only on
        // later changes. distinctUntilChanged ignores repeated equal values.
        event.toPublisher(viewLifecycleOwner)
            .run { Observable.fromPublisher(this) }
            .skip(1)
            .distinctUntilChanged()
            .subscribe { refreshAction() }
            .run(compoundDisposable::add)
    }

    /**
     * Промаркировать группы в соответствии с тэгом.
     * Если в группе есть хоть один итем, помеченный тэгом, то он применяется ко всей группе.
     *
     * @param group отдельный набор настроек.
     */
    private fun markTags(group: Group) {
        // The first item with a non-null groupTag decides the group tag. If no item has one, the
        // tag becomes null.
        group.tag = group.itemsList.firstOrNull { it.groupTag() != null }?.groupTag()
    }

    /**
     * Подготовка настройки к работе: инициализация и прослушивание нужных изменений.
     *
     * @receiver [LifecycleOwner] владелец ресиверов.
     *
     * @param item отдельная настройка.
     *
     * @param resources для получения текстовых полей.
     *
     * @param delegate для получения интерфейса 2.0.
     *
     * @param refreshAction действие обновления.
     */
    private fun LifecycleOwner.prepare(
        item: Item,
        resources: Resources,
        delegate: Delegate,
        refreshAction: () -> Unit,
    ) {
        listenChange(this, item.viewModel.isClickable(), refreshAction)
        listenChange(this, item.viewModel.isVisible(), refreshAction)
        item.initialize(this, resources, delegate)
        addRequestListeners(item)
    }

    /**
     * Заново инициализировать все итемы списка настроек
     *
     * @param lifecycleOwner для [ViewModel].
     *
     * @param resources для строк.
     */
    fun forceUpdate(lifecycleOwner: LifecycleOwner, resources: Resources) {
        // Only force-updates the items. It does not resubscribe or re-register actions.
        contentHolder?.doOnEveryItem { it.onForceUpdate(lifecycleOwner, resources) }
    }

    /**
     * Найти [Item], обрабатывающий результат [Intent] и вызвать этот обработчик
     *
     * @param requestCode код запроса.
     *
     * @param resultCode код ответа.
     *
     * @param data данные от другого [Activity].
     *
     * @param resources для строк.
     *
     * @param innerDelegate для получения интерфейса 2.0.
     *
     * @see requestCodesWithActions
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        resources: Resources,
        innerDelegate: Delegate
    ) {
        // Unknown codes are ignored. resultCode is not forwarded, so the action sees only the
        // Intent, which may be null.
        requestCodesWithActions[requestCode]?.invoke(resources, innerDelegate, data)
    }

    /**
     * Очистить все итемы списка настроек.
     */
    fun onCleared() {
        contentHolder?.doOnEveryItem { it.onCleared() }
    }

    /**
     * Найти [Item], обрабатывающий результат [Intent] и вызвать этот обработчик
     *
     * @param requestCode код запроса.
     *
     * @param permissions запрошенные разрешения.
     *
     * @param grantResults что одобрил пользователь.
     *
     * @param resources для строк.
     *
     * @param innerDelegate для получения интерфейса 2.0.
     *
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        resources: Resources,
        innerDelegate: Delegate,
    ) {
        requestCodesWithPermissionActions[requestCode]?.invoke(
            resources,
            innerDelegate,
            permissions,
            grantResults
        )
    }

    /**
     * Обработать нажатие кнопки "Да" на алерте с тэгом.
     *
     * @param tag тэг.
     *
     * @param resources для строк.
     *
     * @param delegate для общего взаимодействия с businessLogic 1.0.
     */
    fun onYes(tag: String, resources: Resources, delegate: DelegateHelper) {
        // No Intent exists for an alert answer, so the action gets null. Unknown tags are ignored.
        tagsWithActions[tag]?.invoke(resources, delegate, null)
    }

    /**
     * Обработать нажатие кнопки "Да" на алерте с кодом запроса.
     * Устарело, необходимо переехать к обработке на основе тэга.
     *
     * @param requestCode код запроса.
     *
     * @param resources для строк.
     *
     * @param delegate для общего взаимодействия с businessLogic 1.0.
     */
    @Deprecated("https://docs.example/opendoc.html?guid=3d2a741e-3238-4975-87d9-bbbc3349be99&client=3")
    fun onYesOld(requestCode: Int, resources: Resources, delegate: DelegateHelper) {
        requestCodesWithActions[requestCode]?.invoke(resources, delegate, null)
    }

    /**
     * Подготовить items из [contentHolder] к работе: заполнить дополнительными внутренними item-ами
     * предоставленные item-ы, инициализировать все item-ы.
     *
     * @receiver [LifecycleOwner] владелец ресиверов.
     *
     * @param contentHolder группы с настройками.
     *
     * @param resources для строк.
     *
     * @param delegate для получения интерфейса 2.0.
     *
     * @param refreshAction действие обновления.
     */
    fun LifecycleOwner.prepareItems(
        contentHolder: ContentHolder,
        resources: Resources,
        delegate: Delegate,
        refreshAction: () -> Unit,
    ) {
        // Must run before the reassignment below, because it clears the items of the previous
        // holder.
        this@SettingItemList.contentHolder?.doOnEveryItem(Item::onCleared)
        this@SettingItemList.contentHolder = contentHolder

        // clear() disposes the old subscriptions but, unlike dispose(), keeps the container usable
        // for the new ones.
        compoundDisposable.clear()
        requestCodesWithActions.clear()
        tagsWithActions.clear()
        requestCodesWithPermissionActions.clear()

        // Runs before the item pass below, so any additional items added to a group exist when
        // items are prepared.
        contentHolder.doOnEveryGroup { group ->
            markTags(group)
            group.tag?.let {
                ItemFactory.getAdditionalItems(it)
                    .let(group::addAdditionItems)
            }
        }
        contentHolder.doOnEveryItem { prepare(it, resources, delegate, refreshAction) }
    }

    /**
     * Список всех настроек.
     *
     * @param resources для строк.
     *
     * @param delegate для получения интерфейса 2.0.
     *
     * @see contentHolder
     *
     * @return список всех настроек для их отображения в списке настроек.
     */
    fun toSections(resources: Resources, delegate: Delegate): Sections = Sections(
        buildList {
            // Without content this yields empty Sections.
            contentHolder?.let {
                it.toSections(resources, delegate)
                    .let(::addAll)
            }
        }
    )
}
