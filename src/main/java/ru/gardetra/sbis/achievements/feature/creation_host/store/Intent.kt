package ru.gardetra.sbis.achievements.feature.creation_host.store

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.CreationDocumentArgs
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_decl.features.pivselector.PivTypeSelectorResult

/**
 * Полный список Intent, которые может обработать Executor.
 */
internal sealed interface Intent : BaseIntent<IntentArgs> {

    /**
     * [Intent] для обработки нажатия кнопки Назад.
     */
    object HandleBackPressed : Intent {
        override fun handle(args: IntentArgs) {
            args.publish(Label.BackPressed)
        }
    }

    /**
     * [Intent] обрабатывающий событие выбора пользователем Типа достижения.
     * @param result - [PivTypeSelectorResult] с выбранным ПИВ и типом.
     */
    class HandleSelectedType(
        private val result: PivTypeSelectorResult
    ) : Intent {
        /**
         * The recipient and base document come from the current state, not from the selector
         * result. baseDocUUID may be null.
         */
        override fun handle(args: IntentArgs) {
            args.publish(Label.OpenAchievementCreationScreen(
                CreationDocumentArgs(
                    achievementId = result.pivTypeId,
                    recipientUUID = args.state.recipientUUID,
                    docType = when (result.achievementsType) {
                        // ENCOURAGEMENT maps to INCENTIVE in the document module's enum. This
                        // `when` has no else, so a new source value breaks compilation here until
                        // it is mapped.
                        ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType.ENCOURAGEMENT ->
                            ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType.INCENTIVE
                        ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType.PENALTY ->
                            ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType.PENALTY
                    },
                    baseDoc = args.state.baseDocUUID
                )
            ))
        }
    }

    /**
     * [Intent], который следует обработать, когда создание документа закончилось успешно.
     * По нажатию кнопки назад нужно закрыть окно целиком.
     */
    object AchievementSuccessCreated : Intent {
        /**
         * This only sets a flag. The screen closes on the next back press, which Label.BackPressed
         * reads through the state.
         */
        override fun handle(args: IntentArgs) {
            args.dispatch(SetCloseScreenAfterNextBackPressed)
        }
    }
}
