package ru.gardetra.sbis.business_card_domain.di

import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainCommandWrapper

/** Синглтон-компонент доменного модуля визиток. */
@Singleton
@Component(modules = [BusinessCardDomainModule::class])
interface BusinessCardDomainComponent {

    /** Команды для работы с визитками. */
    val wrapper: BusinessCardDomainCommandWrapper

    /** @SelfDocumented */
    @Component.Builder
    interface Builder {

        /** @SelfDocumented */
        fun build(): BusinessCardDomainComponent
    }
}
