package ru.gardetra.sbis.achievements.feature.news_section.store

import kotlinx.coroutines.Job

import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase
import ru.gardetra.sbis.achievements.feature.news_section.domain.AchievementNewsSectionReadUseCase
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor

/**
 * [Executor], взаимодействующий с внешним миром и порождающий [SectionMessage]
 * для их изменения самим [SectionStore].
 * @param readEmployeesUseCase -- use case, загружающий информацию о сотрудниках. Используется для загрузки
 * дополнительной информацию о сотрудниках, прикрепленных к сообщению.
 * @param readSectionUseCase -- use case, загружающий порцию новостей для отображения по заданному uuid.
 */
@ExcludeFromCoverageGenerated
internal class SectionExecutor(
    private val readEmployeesUseCase: AchievementReadRecipientsUseCase,
    private val readSectionUseCase: AchievementNewsSectionReadUseCase,
) : BaseExecutor<IntentArgs, Unit, State, Message, Label>() {

    /**
     * Формирует аргумент для произвольного действия [Action].
     */
    override fun getActionArg(getState: () -> State) = Unit

    /**
     * Формирует аргумент для намерения [Intent].
     */
    override fun getIntentArg(getState: () -> State) = IntentArgs(
        useCase = readSectionUseCase,
        readEmployeesUseCase = readEmployeesUseCase,
        state = getState.invoke(),
        scope = scope,
        dispatch = ::dispatch,
        publish = ::publish,
        updateLoadDataJob = {
            currentLoadDataJob?.cancel()
            currentLoadDataJob = it
        }
    )

    /**
     * Holds the job last handed to updateLoadDataJob from getIntentArg. Each new job cancels the
     * previous one, so only the latest load stays active; null until the first job is set.
     */
    private var currentLoadDataJob: Job? = null
}
