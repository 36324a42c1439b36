package ru.gardetra.sbis.tasks.repository.impl

import android.annotation.SuppressLint
import java.util.Collections
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.document.decl.repository.EntityListFastCache
import ru.gardetra.sbis.tasks.decl.TasksFastCacheGetArgs
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.generated.BranchType
import timber.log.Timber

/**
 * Общая реализация для быстрых кэшей списков задач.
 * Поддерживает получение ранее сохраненных данных и асинхронное получение данных из контроллера.
 *
 * @param C — тип контроллера с методами чтения, от которых требуется реализация.
 * @param CA — тип аргументов чтения данных из контроллера.
 * @param CR — тип результата чтения из контроллера.
 * @param UA — тип аргументов получения свежих данных.
 * @param R — тип результата. Полученные из контроллера данные конвертируются в этот тип, сохраняются в кэш
 * и отдаются в качестве результата метода [get].
 * Должен соответствовать типу, возвращаемому из [get].
 */
abstract class CommonFastCacheImpl<C, CA, CR, UA : EntityListFastCache.UpdateArgs, R>(
    /**
     * Поставщик реализации [C].
     */
    private val controllerInstance: () -> C,

    /**
     * Функция, преобразующая аргументы [UA] в [CA].
     */
    private val toControllerArgs: UA.(BranchType) -> CA,

    /**
     * Функция поиска, в [C], типизированная под типы по аргументам и возвращаемым значениям.
     */
    private val controllerCallForUpdate: C.(CA) -> List<CR>,

    /**
     * Функция, преобразующая [CR] в [R].
     */
    private val controllerResultMapper: CR.() -> R
) : EntityListFastCache<TasksFastCacheGetArgs, UA, R> {

    /**
     * Кэш списков с задачами.
     * Содержит последние полученные из контроллера данные (или данные, сохраненные ранее).
     */
    private val cache = Collections.synchronizedMap(mutableMapOf(
        RegistryType.ON_ME to emptyList<R>(),
        RegistryType.FROM_ME to emptyList()
    ))

    /**
     * Выполняет асинхронный поиск и обновляет кэш.
     * По завершению работы в кэше будут полученные данные (или прежние данные, если
     * получить их не удалось).
     */
    @SuppressLint("CheckResult")
    override fun update(args: UA) {
        // The Disposable is discarded, so an update always runs to completion and cannot be
        // cancelled by the caller.
        Completable.fromCallable {
            // The controller is obtained on the io thread and shared by both registry updates.
            val controller = controllerInstance()
            // Each registry is updated independently, so a failure for one keeps the previous data
            // for it without affecting the other.
            cache.update(RegistryType.ON_ME, args.toControllerArgs(BranchType.MYTASKS), controller)
            cache.update(RegistryType.FROM_ME, args.toControllerArgs(BranchType.FROMME), controller)
        }
            /*
             * Весь процесс полностью асинхронный и целиком поместится в io-шредулер.
             */
            .subscribeOn(Schedulers.io())
            .subscribe {}
    }

    /**
     * Получает из кэша данных на основе [args].
     */
    override fun get(args: TasksFastCacheGetArgs): List<R> {
        // Both registries start as empty lists, so this returns an empty list until the first
        // non-empty update. Any other registry type also gets an empty list.
        return cache[args.registryType].orEmpty()
    }

    /**
     * Запрос данных у контроллера по аргументам [controllerArgs] и сохранение результата в [this].
     * Тип задач является составной частью [CA].
     */
    private fun MutableMap<RegistryType, List<R>>.update(
        type: RegistryType,
        controllerArgs: CA,
        controller: C
    ) {
        val found = try {
            controller.controllerCallForUpdate(controllerArgs)
        } catch (e: Throwable) {
            // An exception is treated the same as an empty result.
            emptyList()
        }
        // An empty result never replaces the cached list, so the previously cached list stays.
        if (found.isEmpty()) {
            Timber.w("Can't update tasks list fast cache")
        } else {
            this[type] = found.map { it.controllerResultMapper() }
        }
    }
}
