package ru.gardetra.sbis.achievements.feature.creation_host.store

import java.util.UUID

import kotlinx.coroutines.launch

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.CreationDocumentArgs

/**
 * Класс лейблов - событий, которые можно передавать между Executor и UI, в данном случае для
 * нотификаций вью об изменении состояния.
 *
 */
internal sealed interface Label {

    fun handle(args: LabelArgs)

    /**
     * Лейбл, протаскивающий через Executor новую команду прячущую клаву.
     */
    object CloseKeyboard : Label {

        override fun handle(args: LabelArgs) {
            args.router.closeKeyboard()
        }
    }

    /**
     * Лейбл, протаскивающий через Executor команду открыть окно выбора типа достижения.
     *
     * @param recipientUUID - идентификатор физического лица сотрудника, для которого
     * создается ПИВ.
     */
    class OpenSelectionTypes(private val recipientUUID: UUID) : Label {

        override fun handle(args: LabelArgs) {
            args.router.openSelectionTypesScreen(recipientUUID)
        }
    }

    /**
     * Лейбл, протаскивающий через Executor команду открыть окно ввода данных достижения.
     *
     * @param openArgs - аргументы для открытия окна создания достижения.
     */
    class OpenAchievementCreationScreen(private val openArgs: CreationDocumentArgs) : Label {
        override fun handle(args: LabelArgs) {
            args.router.openAchievementCreationScreen(openArgs)
        }
    }

    /**
     * Лейбл для обработки нажатия кнопки Назад.
     */
    object BackPressed : Label {
        override fun handle(args: LabelArgs) {
            //Защита от двойного нажатия.
            if (args.backPressedCallback.isEnabled) {
                args.backPressedCallback.isEnabled = false
                args.scope.launch {
                    //Из-за того, что следующая часть кода запускается в корутине, то пока она не
                    //запустится и остановится на фонном вызове backPressed, callback успеет
                    //сработать пару раз. Поэтому, сразу выключаем возможность нажатии на кнопку
                    //"Назад", как только она началась, чтобы исключить эту возможность
                    val isBackPressedEnabled = args.router.backPressed(
                        args.stateProvider().closeScreenAfterNextBackPressed
                    )
                    // router.backPressed returns whether the callback should stay enabled. On
                    // false, the host navigates back itself.
                    if (!isBackPressedEnabled) {
                        args.router.navigateBack()
                    }
                    // The callback is re-enabled only if the router returned true. Otherwise it
                    // stays disabled, and later presses go to other dispatcher handlers.
                    args.backPressedCallback.isEnabled = isBackPressedEnabled
                }
            }
        }
    }
}
