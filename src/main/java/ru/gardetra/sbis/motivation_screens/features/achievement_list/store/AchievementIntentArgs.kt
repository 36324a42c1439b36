package ru.gardetra.sbis.motivation_screens.features.achievement_list.store

/**
 * Тип аргументов, возвращаемый [AchievementListExecutor.getIntentArg]
 *
 * @property getState метод получения состояния стора
 * @property executor исполнитель бизнес логики экрана
 */
class AchievementIntentArgs(
    val getState: () -> AchievementListStore.State,
    val executor: AchievementListExecutor
)
