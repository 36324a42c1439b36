package ru.gardetra.sbis.motivation_screens.features.month_pager_container.store

/**
 * Класс, пробрасываемый в интенты.
 *
 * @param exec экзекьютор.
 * @param getState лямбда получения текущего состояния.
 *
 * @SelfDocumented
 */
class IntentArgs(val exec: MonthPagerContainerExecutor,
                          val getState: () -> MonthPagerContainerStore.State)
