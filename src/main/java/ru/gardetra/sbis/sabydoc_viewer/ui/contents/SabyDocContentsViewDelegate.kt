package ru.gardetra.sbis.sabydoc_viewer.ui.contents

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.richtext.converter.sabydoc.SabyDocTableOfContents
import ru.gardetra.sbis.sabydoc_viewer.R

/**
 * Делегат, показывающий и обрабатывающий действия по отображению содержания документа.
 *
 * Делегат сам следит за жизненным циклом view фрагмента и вызывает [onCreateView], [onDestroyView].
 *
 * @param fragment - фрагмент, в котором и для которого создается делегат.
 * @param containerViewId - идентификатор контейнера, в котором будет отображена панель с общим содержанием.
 */
internal class SabyDocContentsViewDelegate(
    private val fragment: Fragment,
    private @IdRes val containerViewId: Int
) {
    /**
     * Контейнер подписок, имеющих время жизни UI, с которым связан делегат.
     */
    private val disposable = CompositeDisposable()

    /**
     * Закрепление шторки, при котором список содержания скрыт.
     */
    internal val panelInvisible: MovablePanelPeekHeight.Percent = MovablePanelPeekHeight.Percent(0f)

    /**
     * Закрепление шторки по умолчанию: список содержания будет занимать 60% экрана по вертикали.
     */
    internal val panelVisibleDefault = MovablePanelPeekHeight.Percent(0.6f)

    /**
     * Максимальное закрепление шторки: список содержания будет занимать 90% экрана по вертикали.
     */
    private val panelVisibleMax = MovablePanelPeekHeight.Percent(0.9f)

    /**
     * Объект привязки [SabyDocContentsViewBinding].
     * Использует [containerViewId] для получения контейнера панели.
     */
    internal val binding: SabyDocContentsViewBinding =
        SabyDocContentsViewBinding(
            { fragment.view?.findViewById<ViewGroup>(containerViewId) },
            { initViews() }
        )

//region onCreateView/onDestroyView

    private val viewModel: SabyDocContentsViewModel by fragment.viewModels()

    /**
     * Идентификатор выбранного элемента содержания.
     */
    val selectedItemId: Flow<String>
        get() = viewModel.itemClickAction.map { it.id }

    init {
        // A fragment gets a new view lifecycle owner each time its view is recreated, so an
        // observer is attached to every new one. A null owner (view destroyed) is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycle ->
            viewLifecycle?.apply {
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> onCreateView()
                            Lifecycle.Event.ON_DESTROY -> {
                                onDestroyView()
                                // Detached on ON_DESTROY so the destroyed view lifecycle no longer
                                // holds this observer and onCreateView is not called again from
                                // it.
                                source.lifecycle.removeObserver(this)
                            }
                            else -> {}
                        }
                    }
                })
            }
        }
    }

    /**
     * Настраивает панель и список: высоты закрепления, закрытие по тени, освобождение ресурсов при скрытии и отступ списка.
     */
    private fun initViews() {
        binding.launch { panel, list ->
            panel.setPeekHeightList(listOf(panelInvisible, panelVisibleDefault, panelVisibleMax), panelInvisible)
            // A tap on the shadow hides the panel instead of leaving it open.
            panel.setOnShadowClickListener { panel.peekHeight = panelInvisible }
            // После скрытия панели освобождаем данные и подписки
            disposable += panel.panelStateSubject
                .distinctUntilChanged()
                .skip(1)
                .filter { it == panelInvisible }
                .debounce(150, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    releaseViewModel()
                    // releaseViews also clears this subscription, since it is held in the same
                    // disposable.
                    releaseViews()
                }
            disposable += panel.panelSlideSubject.subscribe {
                val contentPadding = panel.contentPadding
                // Padding is only set when it changes, so slide events do not trigger redundant
                // relayouts.
                if (contentPadding != list.paddingBottom) {
                    list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, contentPadding)
                }
            }
        }
    }

    /**
     * Вызывается при создании view фрагмента;
     * используется для подписки в рамках времени жизни view фрагмента.
     */
    internal fun onCreateView() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Empty data is skipped so the panel never opens with an empty list.
            viewModel.listData
                .filter { !it.isEmpty() }
                .collect { data ->
                    binding.launch { panel, contentView ->
                        contentView.setListData(data)
                        val invisible = panelInvisible
                        val visibleDefault = panelVisibleDefault
                        // Если лейаут вью законечен и закреплена неприемлемая высота, то устанавливаем допустимую высоту, отсроив ее до конца итерации цикла callback'а
                        if (ViewCompat.isLaidOut(panel) && !panel.isLayoutRequested) {
                            // While a layout pass is running, the peek height change is posted so
                            // it applies after the pass ends.
                            if (panel.isInLayout) {
                                panel.post {
                                    // Checked again inside the posted block, because the panel may
                                    // have been opened between posting and running.
                                    if (panel.peekHeight == invisible) {
                                        scrollToSelectedPosition(data.positionToInitialScroll)
                                        panel.peekHeight = visibleDefault
                                    }
                                }
                            } else if (panel.peekHeight == invisible) {
                                scrollToSelectedPosition(data.positionToInitialScroll)
                                panel.peekHeight = visibleDefault
                            }
                        }
                        // Иначе слушаем onLayout вью, чтобы иметь информацию размере панели
                        else {
                            // Before the first layout the panel size is unknown, so opening waits
                            // for the next onLayout.
                            panel.addOnLayoutChangeListener(
                                object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        it: View,
                                        left: Int,
                                        top: Int,
                                        right: Int,
                                        bottom: Int,
                                        oldLeft: Int,
                                        oldTop: Int,
                                        oldRight: Int,
                                        oldBottom: Int
                                    ) {
                                        // Removed on its first call, so each data emission opens
                                        // the panel at most once.
                                        it.removeOnLayoutChangeListener(this)
                                        if (it.isInLayout) {
                                            it.post {
                                                if (panel.peekHeight == invisible) {
                                                    scrollToSelectedPosition(data.positionToInitialScroll)
                                                    panel.peekHeight = visibleDefault
                                                }
                                            }
                                        } else if (panel.peekHeight == invisible) {
                                            scrollToSelectedPosition(data.positionToInitialScroll)
                                            panel.peekHeight = visibleDefault
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
        }

        // Закрываем диалог с оглавлением на событие его выбора
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Any item click hides the panel, and the state subscription then releases the data
            // and views.
            viewModel.itemClickAction
                .collect { _ -> binding.launch { panel, _ -> panel.peekHeight = panelInvisible } }
        }
    }

    /**
     * Вызывается при уничтожении view фрагмента.
     */
    internal fun onDestroyView() {
        // Only views are released here. The view model is kept so its data survives view
        // recreation.
        releaseViews()
    }

    /**
     * Освобождает viewModel.
     */
    internal fun releaseViewModel() {
        viewModel.reset()
    }

    /**
     * Очищает подписки на события UI'а и освобождает его ресурсы.
     */
    internal fun releaseViews() {
        binding.release()
        disposable.clear()
    }

    /**
     * Прокрутить список таким образом, чтобы элемент с индексом [position] стал видимым.
     */
    internal fun scrollToSelectedPosition(position: Int) {
        binding.launch { _, contentView ->
            val layoutManager = contentView.layoutManager
            if (layoutManager != null) {
                layoutManager.run {
                    if (this is LinearLayoutManager) {
                        // For a layout manager height of 1000 px: 1000 * 0.6 / 2 = 300, minus the
                        // dimension, so the item sits near the middle of the default 60% panel.
                        val offset = (layoutManager.height * panelVisibleDefault.value / 2).toInt() -
                            contentView.resources.getDimensionPixelSize(R.dimen.sabydoc_contents_scroll_visibility_offset)
                        scrollToPositionWithOffset(position, offset)
                    } else {
                        // Other layout managers only guarantee that the item becomes visible.
                        layoutManager.scrollToPosition(position)
                    }
                }
            }
        }
    }

    /**
     * Отобразить общее содержание ([contents]).
     *
     * @param contents        - содержание для отображения.
     * @param scrollToHeaderId - идентификатор элемента, к которому прокрутить список.
     */
    fun show(contents: SabyDocTableOfContents, scrollToHeaderId: String? = null) {
        // The panel opens once the view model emits non-empty list data.
        viewModel.showContents(contents, scrollToHeaderId)
    }
//endregion
}
