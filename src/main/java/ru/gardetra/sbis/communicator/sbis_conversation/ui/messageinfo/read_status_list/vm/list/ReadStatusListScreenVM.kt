package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.list

import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntity
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM

/**
 * Интерфейс вью модели испета статусов прочтения. Создан для того, чтобы скрыть внутреннюю реализацию вью модели списка
 * от использующих ее классов. Никаких методов не добавляет.
 */
internal interface ReadStatusListScreenVM : ListScreenVM, View<ReadStatusScreenEntity>
