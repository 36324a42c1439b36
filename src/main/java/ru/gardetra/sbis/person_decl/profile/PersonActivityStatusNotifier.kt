package ru.gardetra.sbis.person_decl.profile

import androidx.annotation.MainThread

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент наблюдения за активностью персон.
 */
interface PersonActivityStatusNotifier : Feature {

    /**
     * Получить известный статус активности [uuid].
     */
    @MainThread
    fun getStatus(uuid: UUID): ProfileActivityStatus

    /**
     * Наблюдение за статусом персоны [uuid].
     * Если информация о статусе устарела, запускается процесс обновления.
     * Вернет поток с последними доступными данным интерпретируемыми как [ProfileActivityStatus].
     */
    @MainThread
    fun observe(uuid: UUID): Flow<ProfileActivityStatus>

    /**
     * Наблюдение за статусом персоны [uuid] без вызова регистрации.
     * Если информация о статусе устарела, НЕ запускается процесс обновления.
     * Вернет поток с последними доступными данным интерпретируемыми как [ProfileActivityStatus].
     */
    @MainThread
    fun observeWithoutRegister(uuid: UUID): Flow<ProfileActivityStatus>

    /**
     * Регистрация на получение обновлений по статусу персоны [uuid].
     */
    @MainThread
    fun register(vararg personUuids: UUID)
    /**
     * List overload of the vararg register above, for callers that already hold a collection. Like
     * every member of this interface, it is marked MainThread, so calls are expected on the main
     * thread. Either form can be used; the other register, observe and updateStatuses calls stay
     * on that thread too.
     */
    @MainThread
    fun register(personUuids: List<UUID>)

    /**
     * Запустить обновление текущих статусов всех зарегистрированных ранее профилей.
     * Если [force] true - запускается обновление данных всех зарегистрированных ранее профилей.
     */
    @MainThread
    fun updateStatuses(force: Boolean = true)
}
