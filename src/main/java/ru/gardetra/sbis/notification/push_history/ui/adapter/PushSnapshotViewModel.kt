package ru.gardetra.sbis.notification.push_history.ui.adapter

import java.util.HashMap

/**
 * Модель представления элемента истории push уведомлений.
 */
class PushSnapshotViewModel {

    var type: String? = null

    var sendTime: String? = null

    var receiveTime: String? = null

    /**
     * Заголовок уведомления.
     */
    var title: String? = null

    /**
     * Сообщение уведомлнения.
     */
    var body: String? = null

    /**
     * Признак избранности слепка.
     */
    var favorite = false

    /**
     * Zero until mapped. The diff treats equal ids as the same row, so ids must be unique within a
     * list.
     */
    var snapshotId: Long = 0

    /**
     * Данные слепка для повторного отображения push уведомления.
     */
    var payload: HashMap<String, String>? = null
}
