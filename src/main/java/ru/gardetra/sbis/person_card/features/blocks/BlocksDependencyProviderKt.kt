/*
 * Assembles the dependencies for the person card's optional blocks (tasks, motivation, violations)
 * and for the separator shown with them. Each block's Dagger component is built only when its
 * feature and configuration are both available. The separator always receives one state flow per
 * block; an absent block contributes a flow that emits only a default state. When no block
 * component could be built, no provider is returned at all.
 */
@file:JvmName("BlocksDependencyProviderKt")

package ru.gardetra.sbis.person_card.features.blocks

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.util.UUID
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.employee_common.common_sections.violation.di.DaggerViolationComponent
import ru.gardetra.sbis.employee_common.common_sections.violation.di.ViolationComponent
import ru.gardetra.sbis.employee_common.common_sections.violation.store.State as NotificationsViolationState
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.features.blocks.blocks_separator.di.provideBlocksSeparatorDependency
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.di.DaggerMotivationBlockComponent
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.di.MotivationBlockComponent
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.State
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.di.DaggerTasksBlockComponent
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.di.TasksBlockComponent
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore
import ru.gardetra.sbis.person_card.features.host.store.resolveStoreFragment
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.ViolationConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.MotivationConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksConfiguration
import ru.gardetra.sbis.tasks.feature.PersonTasksFeature

/**
 * Создать провайдер зависимости для блоков.
 *
 * @param configuration конфигурация блоков.
 * @param employeeUUID уникальный идентификатор сотрудника, карточка которого открыта.
 *
 * @return созданный провайдер зависимостей, либо null, если нет ни одного доступного блока.
 */
internal fun Fragment.createBlocksDependencyProvider(
    configuration: PersonCardConfiguration,
    employeeUUID: UUID,
    networkUtils: NetworkUtils
): BlocksDependencyProvider? {
    // These configurations may be null, and a null one means the matching block is not created.
    val tasksBlockConfiguration = configuration.tasksConfiguration
    val motivationBlockConfiguration = configuration.motivationConfiguration
    // The features come from the shared facade dependency and may be null, which also disables
    // their blocks.
    val personTasksFeature = PersonCardFeatureFacade.personCardDependency.personTasksFeature
    val motivationFeature = PersonCardFeatureFacade.personCardDependency.motivationFeature
    val tasksBlockComponent =
        getTasksBlockComponent(this, personTasksFeature, tasksBlockConfiguration, employeeUUID)
    val motivationBlockComponent = getMotivationBlockComponent(
        fragment = this,
        feature = motivationFeature,
        configuration = motivationBlockConfiguration,
        employeeUUID = employeeUUID
    )
    // The violation block has its own gate, and the activity provider passed here only affects
    // whether the block can be opened.
    val violationsComponent = getViolationComponent(
        this,
        networkUtils,
        PersonCardFeatureFacade.personCardDependency.violationCountersProvider,
        PersonCardFeatureFacade.personCardDependency.violationActivityProvider,
        employeeUUID,
        configuration.violationConfiguration
    )
    // The separator is never provided on its own: it needs at least one real block.
    return if (tasksBlockComponent != null || motivationBlockComponent != null || violationsComponent != null) {
        // The getStatesFlow calls accept null components, so the separator always gets three
        // flows, even when only one block exists.
        BlocksDependencyProvider(
            blocksSeparator = provideBlocksSeparatorDependency(
                tasksStateFlow = tasksBlockComponent.getStatesFlow(),
                motivationStateFlow = motivationBlockComponent.getStatesFlow(),
                violationStateFlow = violationsComponent.getStatesFlow(),
            ),
            tasksBlock = tasksBlockComponent?.dependency,
            motivationBlock = motivationBlockComponent?.dependency,
            violationBlock = violationsComponent?.getDependency()
        )
    } else {
        null
    }
}

private fun getTasksBlockComponent(
    fragment: Fragment,
    personTasksFeature: PersonTasksFeature?,
    conf: TasksConfiguration?,
    employeeUUID: UUID
): TasksBlockComponent? {
    // The configuration only decides whether the block exists; it is not passed on to the
    // component.
    if (personTasksFeature == null || conf == null) {
        return null
    }
    return DaggerTasksBlockComponent.factory().create(
        fragment,
        personTasksFeature,
        employeeUUID
    )
}

/**
 * A null component or a null store both yield a flow with a single default State, so the separator
 * can combine it with the other blocks.
 */
private fun TasksBlockComponent?.getStatesFlow(): Flow<TasksStore.State> {
    return this?.store?.states ?: flowOf(TasksStore.State())
}

private fun getMotivationBlockComponent(
    fragment: Fragment,
    feature: MotivationFeature?,
    configuration: MotivationConfiguration?,
    employeeUUID: UUID
): MotivationBlockComponent? {
    // Even with a feature and a configuration present, a configuration with nothing marked for
    // showing gives no block.
    if (feature == null || configuration == null || !configuration.hasAtLeastOneForShow) {
        return null
    }
    return DaggerMotivationBlockComponent.factory()
        .create(fragment, employeeUUID, feature, configuration)
}

private fun MotivationBlockComponent?.getStatesFlow(): Flow<State> {
    return this?.store?.states ?: flowOf(State())
}

private fun getViolationComponent(
    fragment: Fragment,
    networkUtils: NetworkUtils,
    countersProvider: ViolationCountersProvider?,
    violationsScreenProvider: ViolationActivityProvider?,
    personUUID: UUID,
    configuration: ViolationConfiguration?
): ViolationComponent? {
    // Only the counters provider and the configuration are required; a missing violations screen
    // provider just disables opening.
    if (countersProvider == null || configuration == null) {
        return null
    }
    // The component is created against the fragment returned by resolveStoreFragment, not the card
    // fragment itself. canOpen stays true only when the configuration allows it and a screen
    // provider exists, so canOpen = true with a null provider becomes false.
    return DaggerViolationComponent.factory()
        .create(
            fragment.resolveStoreFragment(),
            countersProvider,
            personUUID,
            configuration.copy(canOpen = configuration.canOpen && violationsScreenProvider != null),
            networkUtils
        )
}

/**
 * As with the other blocks, a missing component or store gives a flow with one default violation
 * State.
 */
private fun ViolationComponent?.getStatesFlow(): Flow<NotificationsViolationState> {
    return this?.getStore()?.states ?: flowOf(NotificationsViolationState())
}
