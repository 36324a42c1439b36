package ru.gardetra.sbis.login.common.entry.presentation.view.authenticator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Отладочный список учётных записей на экране входа: показывает записи стенда [setFilter],
 * нажатие на запись передаёт её логин и пароль в [setOnClickAccountAction].
 */
class AccountListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Стенд, записи которого показываются. */
    var filter: String? = null
        private set

    private var onClickAccountAction: ((login: String, password: String) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /** Показывать только записи стенда [stand]. */
    fun setFilter(stand: String?) {
        filter = stand
    }

    /** Действие по нажатию на запись: получает её логин и пароль. */
    fun setOnClickAccountAction(action: ((login: String, password: String) -> Unit)?) {
        onClickAccountAction = action
    }
}
