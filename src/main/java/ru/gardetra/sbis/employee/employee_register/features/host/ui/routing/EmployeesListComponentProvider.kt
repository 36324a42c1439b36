package ru.gardetra.sbis.employee.employee_register.features.host.ui.routing

import android.os.Bundle
import java.util.HashMap
import java.util.UUID
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.employee.employee_register.features.content.EmployeesFragment
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.EmployeesFilter
import ru.gardetra.sbis.employee.employee_register.features.content.ui.HostComponentProvider
import ru.gardetra.sbis.employee.employee_register.features.content.ui.HostStoreProvider
import ru.gardetra.sbis.employee.employee_register.features.host.store.ROOT_FOLDER_UUID
import ru.gardetra.sbis.employees.generated.HEmployeeAnchor
import ru.gardetra.sbis.employees.generated.HEmployeeFilter
import ru.gardetra.sbis.employees.generated.HViewEmployee
import ru.gardetra.sbis.employees.generated.HierarhyEmployeesCollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Поставщик зависимостей дочернего компонента для отображения реестра сотрудников на основе
 * шаблона CRUD 4.
 *
 * @property hostComponentProvider         поставщик компонентов host-фрагментов.
 * @property hostStoreProvider             поставщик хранилищ данных, используемых в host-фрагменте.
 * @property initialFilter                 начальный фильтр списка.
 */
@ExcludeFromCoverageGenerated
@Parcelize
internal class EmployeesListComponentProvider(
    private val hostComponentProvider: HostComponentProvider,
    private val hostStoreProvider: HostStoreProvider,
    private val initialFilter: EmployeesFilter
) : ListComponentProvider<HViewEmployee, ParcelableTuple1<UUID>,
        HEmployeeFilter,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        HEmployeeAnchor>,
    Parcelable {

    /**
     * Получает определённый провайдер для дочернего фрагмента из аргументов по соответствующему ключу.
     *
     * @param args     аргументы, переданные при создании экземпляра дочернего фрагмента.
     * @param key      ключ аргумента, соответствующего провайдеру.
     * @param defValue значение по умолчанию, если не удалось извлечь значение провайдера.
     *
     * @return провайдер для дочернего фрагмента.
     */
    private fun <PROVIDER : Parcelable> getProvider(args: Bundle?, key: String, defValue: PROVIDER): PROVIDER =
        args?.getParcelableUniversally(key, Parcelable::class.java) as? PROVIDER ?: defValue

    //region ListComponentProvider
    override fun create(args: Bundle?): ListComponentFragment<HViewEmployee,
            HEmployeeFilter,
            PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
            ParcelableTuple1<UUID>> =
        /*
         * Аргументы дочернего фрагмента не всегда пусты. Они используются для переконструирования объекта фрагмента
         * в случае пересоздания.
         *
         * Если поставщики зависимостей сохранены в аргументах, используются они, иначе - переданные в конструктор
         * объекта поставщика.
         */
        EmployeesFragment.newInstance(
            getProvider(args, "EMPLOYEES_HOST_COMPONENT_PROVIDER", hostComponentProvider),
            getProvider(args, "EMPLOYEES_HOST_STORE_PROVIDER", hostStoreProvider)
        )

    /**
     * Starts from ROOT_FOLDER_UUID wrapped in ParcelableTuple1, or from no folder when that
     * constant is null. The screen filter is converted to the controller filter, and loading runs
     * forward. The trailing 90 equals PAGE_SIZE, the CRUD 4 page size declared next to this class.
     */
    override fun createInitialData():
            InitialSettings<ParcelableTuple1<UUID>, HEmployeeAnchor, HEmployeeFilter> =
        InitialSettings(
            ROOT_FOLDER_UUID?.let(::ParcelableTuple1),
            initialFilter.toControllerFilter(),
            null,
            DirectionType.FORWARD,
            90L
        )

    /**
     * The storage provider is taken from the generated instance() accessor on every call. This
     * class keeps no reference to it.
     */
    override fun createStorageProvider() =
        HierarhyEmployeesCollectionStorageProvider.instance()
    //endregion ListComponentProvider
}
