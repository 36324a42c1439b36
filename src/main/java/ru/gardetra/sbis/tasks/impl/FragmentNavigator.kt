package ru.gardetra.sbis.tasks.impl

import android.os.Parcelable
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.shared.impl.prepare.PrepareFragment

/**
 * Интерфейс навигации, предоставляемый [DependenciesHolder].
 */
@MainThread
interface FragmentNavigator {

    /**
     * Передаёт в блок naviAction верхний фрагмент бэкстека (или null) и возвращает его результат.
     */
    fun <T> doFeaturingTopFragment(naviAction: (Fragment?) -> T): T

    /**
     * Проводит полную навигацию на список согласования.
     *
     * @param ownerFaceUuid идентификатор лица, задач контрагентов которого необходимо посмотреть.
     */
    fun navigateToApproveFragment(ownerFaceUuid: UUID)

    /**
     * Проводит навигацию на фрагмент редактирования задачи.
     *
     * @param registry [TasksCreateFeature.EditArgs.Registry] с данными для редактирования задачи.
     */
    fun navigateToEditTask(registry: TasksCreateFeature.EditArgs.Registry)

    /**
     * Проводит навигацию на фрагмент профиля лица.
     *
     * @param faceUuid идентификатор лица, профиль которого необходимо открыть.
     */
    fun navigateToProfile(faceUuid: UUID)

    /**
     * Проводит полную навигацию на фрагмент карточки задачи.
     *
     * @param openArgs аргументы открытия карточки задачи.
     */
    fun navigateToTaskCard(openArgs: DocumentOpenArgs)

    /**
     * Проводит навигацию на фрагмент создания задачи.
     *
     * @param ownerFaceUuid идентификатор лица, контрагентам которого транслируется мастер создания.
     * @param sourceFaceUuid идентификатор лица, в качестве которого производить создание.
     * @param preset набор параметров, добавляемых при создании задачи.
     */
    fun navigateToTaskCreateMaster(
        ownerFaceUuid: UUID,
        sourceFaceUuid: UUID?,
        preset: TasksCreateFeature.CreateMasterPreset
    )

    /**
     * Проводит полную навигацию на множественный список задач.
     *
     * @param ownerFaceUuid идентификатор лица, контрагентам которого транслируется список задач.
     */
    fun navigateToTasksListFragment(ownerFaceUuid: UUID)

    /**
     * Проводит полную навигацию на список задач для выбора одной.
     *
     * @param ownerFaceUuid идентификатор лица, контрагентам которого транслируется список задач.
     */
    fun navigateToTasksSelectionListFragment(ownerFaceUuid: UUID)

    /**
     * Запускает [PrepareFragment], ожидая результат из [consumer].
     *
     * @param fragment целевой фрагмент на запуск.
     * @param owner владелец жц, существующего в течение результата.
     * @param consumer получатель результата.
     */
    fun <T : Parcelable> startPrepareFragment(
        fragment: PrepareFragment<out T>,
        owner: LifecycleOwner,
        consumer: (T?) -> Unit
    )

    /** Безопасная заглушка для корректной работы неготового к навигации или завершившего работу [DependenciesHolder]. */
    object Stub : FragmentNavigator {

        // Every navigation method is an empty no-op. The Stub stands in while no view is attached,
        // so requests made then are dropped.
        override fun navigateToApproveFragment(ownerFaceUuid: UUID) {}

        override fun navigateToTasksListFragment(ownerFaceUuid: UUID) {}

        override fun navigateToTasksSelectionListFragment(ownerFaceUuid: UUID) {}

        override fun navigateToProfile(faceUuid: UUID) {}

        override fun navigateToEditTask(registry: TasksCreateFeature.EditArgs.Registry) {}

        override fun navigateToTaskCard(openArgs: DocumentOpenArgs) {}

        override fun navigateToTaskCreateMaster(
            ownerFaceUuid: UUID,
            sourceFaceUuid: UUID?,
            preset: TasksCreateFeature.CreateMasterPreset
        ) {}

        // This still runs the action, with no top fragment, so callers always get a result and
        // must handle null.
        override fun <T> doFeaturingTopFragment(naviAction: (Fragment?) -> T): T =
            naviAction(null)

        // This delivers null to the consumer immediately without showing the fragment, so callers
        // waiting for a result are not left pending.
        override fun <T : Parcelable> startPrepareFragment(
            fragment: PrepareFragment<out T>,
            owner: LifecycleOwner,
            consumer: (T?) -> Unit
        ) = consumer(null)
    }
}
