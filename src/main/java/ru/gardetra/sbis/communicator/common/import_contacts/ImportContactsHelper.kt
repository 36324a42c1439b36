package ru.gardetra.sbis.communicator.common.import_contacts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Вспомогательный класс для импорта контактов; позволяет управлять импортом,
 * а также отслеживать его состояние.
 */
interface ImportContactsHelper {

    /**
     * Состояние импорта контактов для отслеживания извне
     */
    val state: StateFlow<ImportContactsState>

    /**
     * Метод для вызова импорта контактов с контролем "не более одного раза в день".
     *
     * @param forced Флаг импорта, не учитывающий "обычные условия". Например, за сегодня уже были вызовы с [forced]=false.
     *
     * @return Запущен ли процесс импорта данных. true - да, импорт запущен. false - не удалось запустить процесс импорта.
     */
    fun importContacts(forced: Boolean = false, once: Boolean = true, refresh: Boolean = false): Boolean

    /**
     * Проверка, был ли уже синхронизирован список контактов сегодня
     * @return true - если синхронизация уже была выполнена сегодняшним днем, иначе - false
     */
    fun importRequestedToday(): Boolean

    /**
     * Вызывается до onCreate переданного фрагмента
     *
     * @param fragment Создаваемый фрагмент
     */
    fun beforeOnCreateFragment(fragment: Fragment)

    /** Фабрика создания экземпляра [ImportContactsHelper]. */
    interface Factory : Feature {
        // If no auto-import setting is passed, AutoImportContactsSettings.None is used.
        fun create(owner: ViewModelStoreOwner, autoImportSetting: AutoImportContactsSettings = AutoImportContactsSettings.None): ImportContactsHelper
    }
}
