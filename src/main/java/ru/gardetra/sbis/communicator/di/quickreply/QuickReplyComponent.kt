package ru.gardetra.sbis.communicator.di.quickreply

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.quickreply.QuickReplyManager
import ru.gardetra.sbis.communicator.quickreply.QuickReplyModel
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.user_activity_track.service.UserActivityService

/**
 * DI-компонент действий над сообщением прямо из push-уведомления.
 */
@Component(
    modules = [QuickReplyModule::class],
    dependencies = [CommunicatorCommonComponent::class]
)
interface QuickReplyComponent {

    /** Центр push-уведомлений: после действия уведомление снимается. */
    fun getPushCenter(): PushCenter

    /** Отправка быстрого ответа из уведомления. */
    fun getManager(): QuickReplyManager

    @Component.Builder
    interface Builder {

        fun communicatorCommonComponent(component: CommunicatorCommonComponent): Builder

        /** Сервис активности пользователя; null - модуль не подключен. */
        @BindsInstance
        fun userActivityService(service: UserActivityService?): Builder

        /** Ответ из уведомления; null - действие без ответа. */
        @BindsInstance
        fun quickReplyModel(model: QuickReplyModel?): Builder

        fun build(): QuickReplyComponent
    }
}
