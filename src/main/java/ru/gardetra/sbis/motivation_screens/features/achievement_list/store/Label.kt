package ru.gardetra.sbis.motivation_screens.features.achievement_list.store

import java.util.UUID

import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.motivation_screens.features.achievement_filter.FilterSettings
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.AchievementListRouter

/**
 * Метки сообщений executor'у для исполнения переходов
 */
sealed interface Label {

    /**
     * Обработать метку
     *
     * @param navigateBackRouter Роутер на предыдущий экран
     * @param router Роутер на экраны из фичи
     * @param resultFactory Фабрика для получения результатов
     */
    fun handle(
        navigateBackRouter: NavigateBackRouter,
        router: AchievementListRouter,
        resultFactory: AchievementsResult.Factory,
    )

    /**
     * Открыть экран достижения
     *
     * @property documentUUID UUID документа достижения
     * @property docType Тип документа достижения
     */
    class OpenAchievement(private val documentUUID: UUID, private val docType: String): Label {
        // Every label gets all three dependencies but uses only the one it needs.
        override fun handle(
            navigateBackRouter: NavigateBackRouter,
            router: AchievementListRouter,
            resultFactory: AchievementsResult.Factory
        ) {
            // The factory builds the result from the document UUID and type, and the router only
            // opens it.
            router.openAchievement(resultFactory.createResultForOpenAchievementDocument(documentUUID, docType))
        }
    }

    /**
     * Открыть экран создания нового достижения
     *
     * @property personUUID UUID физического лица
     */
    class OpenAchievementCreationScreen(private val personUUID: UUID) : Label {
        override fun handle(
            navigateBackRouter: NavigateBackRouter,
            router: AchievementListRouter,
            resultFactory: AchievementsResult.Factory
        ) {
            // personUUID comes from the filter settings that were current when the intent was
            // handled.
            router.openAchievementCreationScreen(resultFactory.createResultForCreateNewAchievements(personUUID))
        }
    }

    /**
     * Открыть экран стимулов
     */
    object OpenIncentives : Label {
        override fun handle(
            navigateBackRouter: NavigateBackRouter,
            router: AchievementListRouter,
            resultFactory: AchievementsResult.Factory
        ) {
            // The result takes no arguments, so it does not depend on the list state.
            router.openIncentives(resultFactory.createResultForOpenIncentives())
        }
    }

    /**
     * Открыть экран фильтров
     *
     * @property [settings] Настройка фильтров списка мотиваций
     */
    class OpenFilter(private val settings: FilterSettings): Label {
        override fun handle(
            navigateBackRouter: NavigateBackRouter,
            router: AchievementListRouter,
            resultFactory: AchievementsResult.Factory
        ) {
            // The settings go to the router directly, without the result factory.
            router.openFilter(settings)
        }
    }

    /**
     * Вернуться на прошлый экран
     */
    object NavigateBack : Label {
        override fun handle(
            navigateBackRouter: NavigateBackRouter,
            router: AchievementListRouter,
            resultFactory: AchievementsResult.Factory
        ) {
            // This is the only label that uses navigateBackRouter. The feature router and the
            // result factory are ignored here.
            navigateBackRouter.navigateBack()
        }
    }
}
