package ru.gardetra.sbis.emoji.api

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.emoji.model.EmojiId

/**
 * Интерфейс класса для отображения эмодзи для реакций
 */
public interface SbisEmojiPicker {

    /**
     * Показывает список emoji.
     *
     * @param context             Контекст
     * @param fragmentManager     FragmentManager, в котором показывается пикер
     * @param animated            Флаг анимированного показа окна.
     * @param horizontalAlignment Выравнивание окна по горизонтали.
     * @param verticalAlignment   Выравнивание окна по вертикали.
     * @param anchor              Вью, относительно которой позиционируется окно.
     * @param selectionChangeListener Слушатель изменения выбранных элементов
     * @param searchRequestListener Слушатель запроса поиска
     */
    public fun show(
        context: Context,
        fragmentManager: FragmentManager,
        animated: Boolean,
        horizontalAlignment: HorizontalAlignment,
        verticalAlignment: VerticalAlignment,
        anchor: View? = null,
        selectionChangeListener: SbisEmojiSelectionChangeListener? = null,
        searchRequestListener: SbisEmojiSearchRequestListener? = null,
    )

    /**
     * These helpers exchange data with the picker only through FragmentManager results and the
     * "SBIS_EMOJI_PICKER" tag, so the key strings must match the ones the picker uses.
     */
    public companion object {

        /**
         * Подключает слушатель выбора emoji
         *
         * @param lifecycleOwner жизненный цикл вызывающего фрагмента
         * @param fragmentManager менеджер фрагментов, в котором был вызван пикер
         * @param onEmojiSelected слушатель выбора emoji
         */
        public fun setEmojiSelectedListener(
            lifecycleOwner: LifecycleOwner,
            fragmentManager: FragmentManager,
            onEmojiSelected: (emojiId: EmojiId) -> Unit,
        ) {
            // Results arrive only while lifecycleOwner is at least STARTED. Registering again for
            // the same key replaces the earlier listener. A result without an emoji id throws
            // IllegalStateException from checkNotNull.
            fragmentManager.setFragmentResultListener(
                "KEY_EMOJI_SELECTED",
                lifecycleOwner,
            ) { _, bundle ->
                onEmojiSelected(
                    EmojiId(
                        checkNotNull(bundle.getString("BUNDLE_KEY_EMOJI_ID")),
                    )
                )
            }
        }

        /**
         * Закрывает пикер
         *
         * @param fragmentManager менеджер фрагментов, в котором был вызван пикер
         */
        public fun closeEmojiPicker(fragmentManager: FragmentManager) {
            // The picker may be shown as one of three fragment kinds, so each kind is tried in
            // turn. With no fragment under this tag, every cast yields null and nothing happens.
            val fragment = fragmentManager.findFragmentByTag("SBIS_EMOJI_PICKER")
            (fragment as? DialogFragment)?.let {
                it.dismiss()
                // Returning stops a fragment that is also an SbisContainer or Container.Closeable
                // from being closed a second time.
                return
            }
            (fragment as? SbisContainer)?.viewModel?.let {
                it.closeContainer()
                // An SbisContainer whose viewModel is null falls through to the
                // Container.Closeable check.
                return
            }
            (fragment as? Container.Closeable)?.closeContainer()
        }

        /**
         * Подключает слушатель убирания выбранного emoji
         *
         * @param lifecycleOwner жизненный цикл вызывающего фрагмента
         * @param fragmentManager менеджер фрагментов, в котором был вызван пикер
         * @param onEmojiDeselected слушатель убирания выбранного emoji
         */
        public fun setEmojiDeselectedListener(
            lifecycleOwner: LifecycleOwner,
            fragmentManager: FragmentManager,
            onEmojiDeselected: (emojiId: EmojiId) -> Unit,
        ) {
            // This uses the same bundle key as selection and differs only in the request key, so
            // the two keys must not be swapped.
            fragmentManager.setFragmentResultListener(
                "KEY_EMOJI_DESELECTED",
                lifecycleOwner,
            ) { _, bundle ->
                onEmojiDeselected(
                    EmojiId(
                        checkNotNull(bundle.getString("BUNDLE_KEY_EMOJI_ID")),
                    )
                )
            }
        }

        /**
         * Подключает слушатель поиска
         *
         * @param lifecycleOwner жизненный цикл вызывающего фрагмента
         * @param fragmentManager менеджер фрагментов, в котором был вызван пикер
         * @param onSearchRequest слушатель запросов на поиск
         */
        public fun setEmojiPickerSearchRequestListener(
            lifecycleOwner: LifecycleOwner,
            fragmentManager: FragmentManager,
            onSearchRequest: (request: String) -> Unit,
        ) {
            // A result without a search request throws IllegalStateException. An empty string is
            // still passed on.
            fragmentManager.setFragmentResultListener(
                "KEY_EMOJI_SEARCH",
                lifecycleOwner,
            ) { _, bundle ->
                onSearchRequest(
                    checkNotNull(bundle.getString("BUNDLE_KEY_SEARCH_REQUEST"))
                )
            }
        }
    }
}
