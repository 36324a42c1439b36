package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.SectionViewModel
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs

/** Компонент экрана разделов электронного направления. */
@AchievementsSectionScope
@Component(
    dependencies = [AchievementsComponent::class],
    modules = [AchievementsSectionModule::class]
)
/**
 * Bindings come from AchievementsComponent plus two instances bound at creation. hostFragment and
 * openArgs are therefore injectable. Scoped bindings live as long as this component.
 */
internal interface AchievementsSectionComponent {

    /** ViewModel экрана раздела электронного направления. */
    val viewModel: SectionViewModel

    /** Фабрика компонентов. */
    @Component.Factory
    interface Factory {
        /**
         * Создание компонента.
         *
         * @param component Компонент направления поздравления.
         * @param hostFragment Хост-фрагмент для отображения экрана направления поздравления.
         * @param openArgs Аргументы для открытия экрана.
         */
        fun create(
            component: AchievementsComponent,
            @BindsInstance hostFragment: Fragment,
            @BindsInstance openArgs: AchievementsSectionOpenArgs
        ): AchievementsSectionComponent
    }
}
