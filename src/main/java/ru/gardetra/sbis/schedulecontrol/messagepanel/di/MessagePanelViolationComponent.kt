package ru.gardetra.sbis.schedulecontrol.messagepanel.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency
import ru.gardetra.sbis.message_panel.di.MessagePanelComponent
import ru.gardetra.sbis.message_panel.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.schedule_control.generated.ViolationManager

/**
 * DI-компонент панели сообщений для работы с нарушениями.
 *
 * @see ru.gardetra.sbis.schedulecontrol.messagepanel.contract.MessagePanelViolationController
 */
@Component(
    dependencies = [MessagePanelDependency::class],
    modules = [SubscriptionManagerDIModule::class]
)
@PerApp
interface MessagePanelViolationComponent : MessagePanelComponent, Feature {

    /**
     * Возвращает провайдер менеджера нарушений сгенерированного API модуля.
     *
     * @see ViolationManager
     */
    val violationManager: DependencyProvider<ViolationManager>

    /**
     * Билдер DI-компонента панели сообщений для работы с нарушениями.
     *
     * @see ru.gardetra.sbis.schedulecontrol.messagepanel.contract.MessagePanelViolationController
     */
    @Component.Builder
    interface Builder : MessagePanelComponent.Builder {

        /**
         * Устанавливает [violationManager] в [MessagePanelViolationComponent].
         *
         * @param violationManager провайдер менеджера взаимодействия с сервером
         * в сгенерированном API модуле нарушений.
         *
         * @return текущий билдер [MessagePanelViolationComponent.Builder] для цепочек вызовов
         */
        @BindsInstance
        fun violationManager(
            violationManager: DependencyProvider<ViolationManager>
        ): Builder
    }
}
