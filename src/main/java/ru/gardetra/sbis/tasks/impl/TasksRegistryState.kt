package ru.gardetra.sbis.tasks.impl

import java.util.UUID

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.feature.RegistryType

/**
 * Кэш текущего состояния реестра - какой реестр выбран, какие в нем отфильтрованные данные, к какой папке он
 * принадлежит.
 */
class TasksRegistryState(
    private val loginLoginLogoutEvents: LoginLogoutEvents
) {

    /**
     * Состояние отдельного реестра.
     *
     * @param registryType тип реестра
     * @param filters отфильтрованные данные
     * @param folder папка, к которой принадлежит реестр
     */
    internal class Holder(
        val registryType: RegistryType,
        var filters: List<FilterGroup>,
        var folder: Folder?
    )

    private val onMeState = Holder(RegistryType.ON_ME, emptyList(), null)
    private val fromMeState = Holder(RegistryType.FROM_ME, emptyList(), null)
    /**
     * The state starts on the ON_ME registry until currentRegistryType is assigned.
     */
    private var currentState: Holder = onMeState

    /**
     * Текущие отфильтрованные.
     */
    var currentFilters: List<FilterGroup>
        get() = currentState.filters
        set(value) {
            currentState.filters = value
        }

    /**
     * Текущая выбранная папка.
     */
    var currentFolder: Folder?
        get() = currentState.folder
        set(value) {
            currentState.folder = value
        }

    /**
     * Текущий реестр.
     */
    var currentRegistryType: RegistryType
        get() = currentState.registryType
        set(registryType) {
            // Switching only repoints currentState, so each registry keeps its own filters and
            // folder across switches.
            currentState = getStateByRegistryType(registryType)
        }

    /**
     * Получить конкретные отфильтрованные.
     */
    fun getFilters(registryType: RegistryType): List<FilterGroup> {
        return getStateByRegistryType(registryType).filters
    }

    /**
     * Получить конкретную папку.
     */
    fun getFolder(registryType: RegistryType): Folder? {
        return getStateByRegistryType(registryType).folder
    }

    private fun getStateByRegistryType(registryType: RegistryType): Holder {
        // Any type other than FROM_ME resolves to the ON_ME holder, so an unexpected registry type
        // shares ON_ME's filters and folder.
        return if (registryType == fromMeState.registryType) fromMeState else onMeState
    }

    /**
     * При смене пользователя фильтры и папки больше не валидны.
     */
    private val listener = object : LoginLogoutEvents.SimpleListener() {

        override fun onLogin(uuid: UUID) {
            // Read before super.onLogin so the comparison uses the value held before this login is
            // handled.
            val oldLogin = ownerFaceUuid
            super.onLogin(uuid)
            // A repeated login by the same user keeps everything; any other user clears both
            // registries, not just the current one.
            if (oldLogin != uuid) {
                onMeState.filters = emptyList()
                onMeState.folder = null
                fromMeState.filters = emptyList()
                fromMeState.folder = null
            }
        }
    }

    init {
        loginLoginLogoutEvents.addListener(listener)
    }

    /**
     * Освободить ресурсы.
     */
    fun release() {
        // Counterpart of the registration in init; without it the listener stays attached to the
        // shared LoginLogoutEvents.
        loginLoginLogoutEvents.removeListener(listener)
    }
}
