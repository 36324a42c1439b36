package ru.gardetra.sbis.share_menu

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.util.SimpleSingleLiveEvent
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.share_menu.event.ShareEvent
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

import timber.log.Timber

/**
 * Реализация view model для отображения меню отправки файла по каналу коммуникации
 *
 * @property loginInterface    модуль проверки авторизации.
 * @property permissionFeature модуль проверки прав доступа.
 * @property shareContent      данные для отправки, представленные в абстрактном виде
 * @property shareTargetAvailabilityManager компонент для определения доступных пользователю и подходящих под [shareContent] [ShareTarget]
 * @property shareTargetId     уникальный идентификатор [ShareTarget]. Если не пустой, производится прямая отправка по указанному каналу.
 *
 * @property availableOptions список элементов меню, отображаемых пользователю (предварительно отфильтрованных по правам доступа и [shareContent])
 * @property showBottomPaneEvent событие, с помощью которого во view передается команда для отображения меню с [availableOptions]
 * @property showErrorMessageEvent событие, с помощью которого во view передается команда для отображения сообщения с ошибкой
 * @property shareEvent событие, с помощью которого во view передается команда на переход к экрану отправки
 * @property showLoginScreenEvent событие, с помощью которого во view передается команда на переход экрану авторизации
 * @property closeMenuEvent событие, с помощью которого во view передается команда на закрытие меню
 */
internal class ShareMenuVmImpl(
    loginInterface: LoginInterface,
    private val permissionFeature: PermissionFeature,
    private var shareContent: ShareContent?,
    private val shareTargetAvailabilityManager: ShareTargetAvailabilityManager,
    private var shareTargetId: String? = null,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ShareMenuVm, ViewModel() {

    private val disposables = CompositeDisposable()
    private val permissions: MutableList<PermissionInfo>
    private val isPhysic: Boolean
    private var isItemSelected = false
    private var shouldNotifyDismissed = true

    // Обработка поворотов экрана
    private var isLandscape: Boolean? = null
    private var isOrientationChanged = false
    private var shouldCloseOnStart = false
    private var isFirstResume = true

    override val availableOptions: MutableList<ShareTarget> = mutableListOf()
    override val showBottomPaneEvent: SingleLiveEvent<List<Int>> = SingleLiveEvent()
    override val showLoginScreenEvent: SimpleSingleLiveEvent = SimpleSingleLiveEvent()
    override val shareEvent: SingleLiveEvent<ShareEvent> = SingleLiveEvent()
    override val showErrorMessageEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    override val finishTaskEvent: SimpleSingleLiveEvent = SimpleSingleLiveEvent()
    override val closeMenuEvent: SimpleSingleLiveEvent = SimpleSingleLiveEvent()
    override val noAvailableOptionsEvent: SimpleSingleLiveEvent = SimpleSingleLiveEvent()

    init {
        // Every supported permission starts at NONE. This list is the result used when the
        // permission check throws.
        permissions = shareTargetAvailabilityManager.getSupportedTargetsPermissions()
            .map { PermissionInfo(it, PermissionLevel.NONE) }.toMutableList()
        isPhysic = loginInterface.currentAccount?.isPhysic ?: false
        // An unauthorized user gets an error, the login screen and the task closed. No targets are
        // loaded in that case.
        if (!loginInterface.isAuthorized()) {
            showErrorMessageEvent.value = R.string.share_menu_authorization_required_message
            showLoginScreenEvent.send()
            finishTaskEvent.send()
        } else if (shareTargetId != null) {
            performDirectShare()
        } else {
            loadAvailableTargets()
        }
    }

    /**
     * Only a later resume can close the task. The first resume is skipped, and so is a resume
     * caused by rotation, which clears its flag. Only after both are used up does a pending
     * shouldCloseOnStart finish the task.
     */
    private fun checkCloseActivityOnResume() {
        when {
            isFirstResume -> isFirstResume = false
            isOrientationChanged -> isOrientationChanged = false
            shouldCloseOnStart -> finishTaskEvent.send()
        }
    }

    private fun checkPermissions(): List<PermissionInfo> {
        val permissionScopes = getPermissionScopes()
        return permissionFeature.permissionChecker.checkPermissionsNow(
            permissionScopes
        )
    }

    private fun getPermissionScopes(): List<PermissionScope> =
        synchronized(availableOptions) { availableOptions.mapNotNull { shareTarget -> shareTarget.permissionScope } }

    private fun loadAvailableTargets() {
        viewModelScope.launch(ioDispatcher) {
            val shareTargets = shareTargetAvailabilityManager.getAvailableTargets()
            // availableOptions must be filled before checkPermissions, because the scopes to check
            // are taken from it.
            withContext(Dispatchers.Main) { updateAvailableTargets(shareTargets) }

            val permissionsResult: List<PermissionInfo> = try {
                checkPermissions()
            } catch (e: Exception) {
                Timber.e(e)
                permissions.toList()
            }
            // onPermissionsChecked sets LiveData values through updateMenu, so it is switched back
            // to the main thread.
            withContext(Dispatchers.Main) {
                onPermissionsChecked(permissionsResult)
            }
        }
    }

    private fun onDirectShareNotAvailable() {
        safeThrow(IllegalStateException("Cannot share via message - DirectShare target is disabled, not provided or provided several times"))
        showErrorMessageEvent.value = R.string.share_menu_no_available_options
        closeMenuEvent.send()
    }

    @VisibleForTesting
    internal fun onPermissionsChecked(permissinons: List<PermissionInfo>) {
        permissions.run {
            clear()
            addAll(permissinons)
        }
        updateMenu()
    }

    private fun performDirectShare() {
        val shareTarget = shareTargetAvailabilityManager.getDirectShareTarget(shareTargetId)

        if (shareTarget != null) {
            // Direct share sends the event without setting isItemSelected.
            shareEvent.value = ShareEvent(shareTarget, shareContent)
        } else {
            onDirectShareNotAvailable()
        }
    }

    private fun updateAvailableTargets(targets: List<ShareTarget>) {
        synchronized(availableOptions) {
            availableOptions.clear()
            availableOptions.addAll(targets)
        }
    }

    /**
     * Обновление представления меню и проверка доступных для отправки элементов меню с учетом прав доступа
     */
    private fun updateMenu() {
        updateAvailableTargets(validateMenuItems(permissions))
        when {
            // Empty, single and multiple options each need different handling. One option is
            // selected at once without showing the pane.
            availableOptions.isEmpty() -> {
                // если пустое меню выпадет уведомление, покажем пользователю сообщение об отсутствии доступных позиций
                noAvailableOptionsEvent.send()
            }
            availableOptions.size == 1 -> {
                // если в меню единственный пункт, сразу выполним по нему переход
                onBottomPaneItemSelected(availableOptions.first())
            }
            else -> showBottomPaneEvent.value = availableOptions.map { it.title }
        }
    }

    /**
     * Проверка списка позиций меню с [availableOptions] по показанию [isPhysic]
     */
    private fun validateMenuItems(permissions: List<PermissionInfo>) =
        shareTargetAvailabilityManager.getAvailableTargetsByPermissions(
            availableOptions,
            shareContent,
            permissions,
            isPhysic
        )

    /**
     * A dismissal finishes the task only when no item was chosen. If an item was chosen, the share
     * flow decides the outcome through onShareCompleted.
     */
    override fun onBottomPaneDismissed() {
        if (shouldNotifyDismissed) {
            if (!isItemSelected) finishTaskEvent.send()
        } else {
            shouldNotifyDismissed = true
        }
    }

    override fun onBottomPaneItemSelected(target: ShareTarget) {
        isItemSelected = true
        shareEvent.value = ShareEvent(target, shareContent)
    }

    override fun onCleared() {
        super.onCleared()
        // This disposes of every subscription registered through onDisposableCreated.
        disposables.dispose()
    }

    override fun onDisposableCreated(disposable: Disposable) {
        disposables.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumed() {
        checkCloseActivityOnResume()
    }

    override fun onShareCompleted(target: ShareTarget, success: Boolean) {
        if (success) finishTaskEvent.send()
        else {
            // A failed share only closes the menu now. The task is finished on the next resume
            // that is neither the first one nor a rotation.
            shouldCloseOnStart = true
            closeMenuEvent.send()
        }
    }

    override fun onShareContentChanged(shareContent: ShareContent?, shareTargetId: String?) {
        this.shareContent = shareContent
        this.shareTargetId = shareTargetId
        if (shareTargetId != null) {
            performDirectShare()
        } else {
            // Updating the menu re-shows the pane, and the old pane's dismissal must not finish
            // the task. The flag swallows that one dismissal and is then reset.
            shouldNotifyDismissed = false
            // This filters the current availableOptions again against the new content. The list is
            // not reloaded from the manager.
            updateMenu()
        }
    }

    override fun setOrientation(landscape: Boolean) {
        // The first call only records the orientation. Each later call with a different value
        // marks one rotation, which the next resume consumes.
        isLandscape?.let { if (it != landscape) isOrientationChanged = true }
        isLandscape = landscape
    }
}
