/*
 * Drives the push-notification settings card. It loads a NotificationSettingsViewModel from the
 * settings manager and shows either the full item list or only the master toggle. Item clicks
 * become dialogs, shared-preference switches or in-place value flips. initializeLoadingProcess
 * registers two refresh callbacks, which trigger a reload or a type subtitle update on the UI
 * thread, and onDestroy disposes their subscriptions. When the view stops, buildSaveModel walks
 * itemList, collecting enabled type and subtype ids and copying dirty values into one save model
 * for the manager.
 */
package ru.gardetra.sbis.notification_settings.ui.main

import io.reactivex.Observable
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.notification_settings.data.EditChannelTextAction
import ru.gardetra.sbis.notification_settings.data.EnableAllAction
import ru.gardetra.sbis.notification_settings.data.EventSubtypeAction
import ru.gardetra.sbis.notification_settings.data.EventTypeAction
import ru.gardetra.sbis.notification_settings.data.GroupAction
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsDataRefreshCallback
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsSaveModel
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsToggleAction
import ru.gardetra.sbis.notification_settings.data.SharedPreferenceAction
import ru.gardetra.sbis.notification_settings.data.StablePushAction
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsDaysVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsObservableVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTimeVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTypeToggleVM
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.NotifyTime
import ru.gardetra.sbis.push.generated.PushTypesDataRefreshEventCallback

/**
 * Реализация логики окна настроек push-уведомлений.
 *
 * @property settingsManager менеджер данных
 * @property subscriptionManager обработчик подписок на callback
 */
class NotificationSettingsPresenter
/**
 * The error handler goes straight to the base card presenter; the presenter itself keeps only the
 * manager and the subscription manager.
 */
constructor(
        private val settingsManager: NotificationSettingsManager,
        private val subscriptionManager: SubscriptionManager,
        handler: ErrorHandler<SimpleInformationView.Content>?
) : AbstractCardPresenter<NotificationSettingsContract.View, NotificationSettingsViewModel, SimpleInformationView.Content>(handler), NotificationSettingsContract.Presenter {

    /**
     * Сохраняет измененные настройки объекта в зависимости от типа модели настроек.
     *
     * @param item объект настройки.
     * @param model модель хранения настроек.
     * @param notifyTypes массив включенных уведомлений.
     * @param notifySubtypes массив включенных подуведомлений.
     */
    private fun addDirtyToSaveModel(item: UniversalBindingItem, model: NotificationSettingsSaveModel,
                                    notifyTypes: HashSet<Int>, notifySubtypes: HashMap<Int, HashSet<Int>>) {
        // Only items already known to be dirty reach here. Day and time items copy their dirty
        // value, and toggles are dispatched by their action type.
        if (item is NotificationSettingsDaysVM) {
            model.notifyDay = item.dirty
        } else if (item is NotificationSettingsTimeVM) {
            model.notifyInterval = item.dirty
        } else if (item is NotificationSettingsToggleVM) {
            val vm: NotificationSettingsToggleVM = item
            val booleanDirty = vm.dirty
            val action: NotificationSettingsToggleAction? = vm.action
            if (action is EnableAllAction) {
                model.isEnabled = booleanDirty
            } else if (action is GroupAction) {
                model.isGrouped = booleanDirty
            } else if (action is EventSubtypeAction) {
                // The collections are assigned by reference. Ids that buildSaveModel adds for
                // items later in the list still end up in the model.
                model.notifySubtypes = notifySubtypes
                model.notifyTypes = notifyTypes
            } else if (action is EventTypeAction) {
                model.notifyTypes = notifyTypes
            }
        }
    }

    /**
     * Добавляет тип в массив включенных, если это необходимо.
     *
     * @param vm модель настройки.
     * @param set массив включенных типов уведомлений.
     * @param map массив включенных подтипов уведомлений.
     */
    private fun addTypeToEnabledSetIfNeed(vm: NotificationSettingsTypeToggleVM, set: HashSet<Int>,
                                          map: HashMap<Int, HashSet<Int>>) {
        val action: NotificationSettingsToggleAction? = vm.action
        if (action is EventSubtypeAction) {
            val eventAction: EventSubtypeAction = action
            val mainTypeId: Int = eventAction.mainEventId
            // A map entry is stored for the main type even when the subtype is off. Example:
            // subtype 5 of main type 2 switched off gives map {2: {}} and leaves set unchanged.
            // Switched on, it gives map {2: {5}} and set {2}.
            var subtypeSet: HashSet<Int>? = map[mainTypeId]
            if (subtypeSet == null) {
                subtypeSet = HashSet()
            }
            if (vm.value.get() == true) {
                subtypeSet.add(eventAction.eventId)
                set.add(mainTypeId)
            }
            map[mainTypeId] = subtypeSet
        } else if (action is EventTypeAction && vm.value.get() == true) {
            set.add(action.eventId)
        }
    }

    /**
     * Строит модель хранения настроек.
     */
    private fun buildSaveModel(): NotificationSettingsSaveModel {
        // If viewModel is null, the loop is skipped and an untouched NotificationSettingsSaveModel
        // is returned.
        val model = NotificationSettingsSaveModel()
        val notifyTypes = HashSet<Int>()
        val notifySubtypes = HashMap<Int, HashSet<Int>>()
        viewModel?.itemList?.forEach { settingItem ->
            val isTypeSetting = settingItem is NotificationSettingsTypeToggleVM
            if (isTypeSetting) {
                addTypeToEnabledSetIfNeed(settingItem as NotificationSettingsTypeToggleVM, notifyTypes, notifySubtypes)
            }
            if (settingItem is NotificationSettingsObservableVM<*> && settingItem.isDirty) {
                addDirtyToSaveModel(settingItem, model, notifyTypes, notifySubtypes)
            }
            // A change in chosen subtypes is flagged separately from isDirty, so it is recorded
            // even when the toggle value itself did not change.
            if (isTypeSetting && (settingItem as NotificationSettingsTypeToggleVM).subtypesDirty) {
                model.notifySubtypesChanged = true
            }
        }
        return model
    }

    /**
     * Найти первую модель на экране неизвестного типа T.
     */
    private inline fun <reified T : UniversalBindingItem?> findDisplayItem(): T? {
        // Returns the first displayList element of type T, or null when nothing matches or no view
        // model is loaded.
        return viewModel?.displayList?.find { it is T } as T?
    }

    /**
     * Находит локально модель настроек ("Получать уведомления") и сохраняет её в настройки.
     */
    private fun saveEnableAllSettingsLocal() {
        viewModel?.let { vm ->
            val saveModel = NotificationSettingsSaveModel().apply {
                // Only the master toggle's state is put into this save model; its value is true
                // only when the toggle holds true.
                isEnabled = vm.totalEnabledVM.value.get() == true
            }
            settingsManager.saveSettings(saveModel, true)
        }
    }

    /**
     * Сохраняет настройки.
     */
    private fun saveSettings() {
        settingsManager.saveSettings(buildSaveModel())
    }

    /**
     * Обновляет подвал проверенных настроек для типа.
     *
     * @param eventId типа настройки
     * @param checkedEventsTitle подвал проверенных настроек
     */
    internal fun updateTypeSubtitle(eventId: String, checkedEventsTitle: String?) {
        // The item is matched by comparing its itemTypeId with the event id string from the
        // callback. Only type toggles have their subtitle updated.
        viewModel?.let { vm ->
            vm.itemList?.find { it.itemTypeId == eventId }?.let { item ->
                if (item is NotificationSettingsTypeToggleVM) {
                    item.subtitle.set(checkedEventsTitle)
                }
            }
        }
    }

    /**
     * Загружает данные.
     */
    override fun getContentSource(withSaveModel: Boolean): Observable<NotificationSettingsViewModel> {
        // On a reload with an existing view model, the current unsaved edits are passed to
        // loadSettings. The first load has no view model, so it uses the plain call.
        return if (withSaveModel && viewModel != null) {
            settingsManager.loadSettings(buildSaveModel())
        } else settingsManager.loadSettings()
    }

    /**
     * Инициализация процесса обновления данных.
     */
    override fun initializeLoadingProcess() {
        // Callback bodies switch to the UI thread through runOnUiThread before touching the view
        // model or starting a load.
        subscriptionManager.manage(null, settingsManager.setDataRefreshCallback(
                object : NotificationSettingsDataRefreshCallback() {
                    override fun onRefresh(pMap: HashMap<String, String>) {
                        runOnUiThread { startLoading(true, false) }
                    }
                }),
                true)

        subscriptionManager.manage(null, settingsManager.setSubtypesRefreshCallback(
                object : PushTypesDataRefreshEventCallback() {
                    override fun onEvent(pParams: HashMap<String, String>) {
                        // Events without an "EventId" entry are ignored. A missing "EventOnTypes"
                        // entry passes null, which clears the subtitle.
                        pParams.get("EventId")?.let { eventId ->
                            val checkedEventsTitle = pParams["EventOnTypes"]
                            runOnUiThread { updateTypeSubtitle(eventId, checkedEventsTitle) }
                        }
                    }
                }),
                true)

        // The first load starts only after both callbacks are registered.
        startLoading(true, false)
    }

    override fun onDaySettingsChanged(pDays: DaysToNotify) {
        // Only the first days item in displayList is updated. While only the master toggle is
        // displayed, nothing matches and the new days are dropped.
        viewModel?.displayList?.find { it is NotificationSettingsDaysVM }?.let { daysVM ->
            (daysVM as NotificationSettingsDaysVM).value.set(pDays)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the managed subscriptions stops both refresh callbacks once the presenter is
        // destroyed.
        subscriptionManager.dispose()
    }

    override fun onItemClick(pItem: UniversalBindingItem) {
        when (pItem) {
            is NotificationSettingsTypeToggleVM -> {
                val action = pItem.action
                if (action is EventTypeAction) {
                    val eventAction: EventTypeAction = action
                    mView?.showTypeSettingsDialog(TypeToNotify(eventAction.eventId, eventAction.typeName),
                            pItem.itemTypeId)
                }
            }
            is NotificationSettingsToggleVM -> {
                // The `!!` throws if the toggle holds no value.
                val newValue = !pItem.value.get()!!
                pItem.value.set(newValue)
                val action = pItem.action
                if (action is EnableAllAction) {
                    // Re-running onViewModelLoaded rebuilds displayList for the new master state.
                    // Switching on shows the full list; switching off leaves only the master
                    // toggle. The enabled flag is then saved at once.
                    viewModel?.let { vm ->
                        onViewModelLoaded(vm)
                        saveEnableAllSettingsLocal()
                    }
                } else if (action is SharedPreferenceAction) {
                    settingsManager.switchToggleSharedPreference(action.key, newValue)
                    // The view is asked to update the keep-alive service only when the action is a
                    // StablePushAction.
                    if (pItem.action is StablePushAction) {
                        mView?.updateKeepAliveService()
                    }
                }
            }
            is NotificationSettingsTimeVM -> {
                // Dialogs open only when the item has a current value. itemTypeId is passed along
                // with the value.
                pItem.value.get()?.let {
                    mView?.showTimeSettingsDialog(it, pItem.itemTypeId)
                }
            }
            is NotificationSettingsTextVM -> {
                pItem.action?.let {
                    if (it is EditChannelTextAction) {
                        mView?.switchToEditChannelScreen(it.supportNativeChannels)
                    }
                }
            }
            is NotificationSettingsDaysVM -> {
                pItem.value.get()?.let {
                    mView?.showDaySettingsDialog(it, pItem.itemTypeId)
                }
            }
        }
    }

    override fun onTimeSettingsChanged(pTime: NotifyTime) {
        viewModel?.displayList?.find { it is NotificationSettingsTimeVM }?.let { timeVM ->
            (timeVM as NotificationSettingsTimeVM).value.set(pTime)
        }
    }

    override fun onTypeSettingsToggle(pVm: NotificationSettingsTypeToggleVM) {
        val newValue = !pVm.value.get()!!
        // For items with a click action, enabling an EventTypeAction marks all its subtypes
        // selected through the manager, and disabling clears the subtitle. The value is flipped
        // last in both cases.
        if (pVm.hasClickAction) {
            if (newValue) {
                pVm.action?.run {
                    if (this is EventTypeAction) {
                        settingsManager.markAllSubtypesAsSelected(eventId)
                    }
                }
            } else {
                pVm.subtitle.set(null)
            }
        }
        pVm.value.set(newValue)
    }

    override fun onViewStopped() {
        // Every stop rebuilds and saves the whole save model from itemList.
        saveSettings()
    }

    override fun onViewModelLoaded(pViewModel: NotificationSettingsViewModel) {
        // Example: if totalEnabledVM holds true, displayList is itemList itself. Otherwise it is a
        // one-element list holding only totalEnabledVM.
        pViewModel.displayList =
                if (pViewModel.totalEnabledVM.value.get() == true)
                    pViewModel.itemList
                else
                    ListUtils.singletonArrayList(pViewModel.totalEnabledVM)
        super.onViewModelLoaded(pViewModel)

        // Сохраняем все результаты в список базовых моделей.
        // Таким образом сохраняются на экране внесенные изменения.
        pViewModel.let { vm ->
            vm.displayList?.apply {
                // When displayList is a separate list, its items are written back into itemList at
                // the same indices. With only the master toggle shown, itemList[0] receives
                // totalEnabledVM.
                if (this !== vm.itemList) {
                    forEachIndexed { index, item ->
                        vm.itemList[index] = item as UniversalBindingItem
                    }
                }
            }
        }
    }

}
