package ru.gardetra.sbis.clients_suggestion.feature

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.clients_suggestion.host.ClientsSuggestionHostFragment

/**
 * Класс для открытия подсказки контрагентов.
 *
 */
object ClientsContractorOpener {

    /**
     * Создает фрагмент в режиме контейнера.
     *
     * @return - фрагмент.
     */
    fun openInContainer(): Fragment {
        // false selects embedded mode. The host stores the flag in its arguments and passes it to
        // the list fragment.
        return ClientsSuggestionHostFragment.newInstance(false)
    }

    /**
     * Создает фрагмент в режиме полного экрана.
     *
     * @return - фрагмент.
     */
    fun openInFullScreen(): Fragment {
        // Differs from openInContainer only in the flag value.
        return ClientsSuggestionHostFragment.newInstance(true)
    }
}
