package ru.gardetra.sbis.tasks.registry.section

import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.main_screen_decl.AccordionLocker
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости для сценариев раздела "Задачи", необходимые им для работы.
 *
 * @property pushCenter Подсистема нотификаций push
 * @property docOpener Открывалка документов
 * @property loginInterface Интерфейс верификации пользователя
 * @property bottomNavigationScrollHelper Помощник прокрутки для нижней навигации основного экрана
 * @property massPassagesComponentFactory Фабрика массовых пропусков
 * @property recipientSelectionProvider Провайдер выбора получателей
 * @property accordionLocker Блокировщик аккордеона основного экрана
 */
class TasksRegistrySectionDependencies(
    val pushCenter: PushCenter,
    val docOpener: DocOpener,
    val loginInterface: LoginInterface,
    val bottomNavigationScrollHelper: ScrollHelper,
    val massPassagesComponentFactory: PassageComponentFactory,
    val recipientSelectionProvider: RecipientSelectionProvider,
    val accordionLocker: AccordionLocker,
    val filtersPanelApi: FiltersPanelApi
)
