/*
 * Shows a document's active event in a registry cell, either as a plain title or as a clickable
 * button or link that starts the document's passage. The constructor's mode decides which child is
 * built first. setData hides every child, then shows and fills only the one that fits the mode and
 * whether an API container was given. A click runs executePassage through an executor view model
 * taken from the enclosing fragment. getBaseline uses the first visible child so the cell can line
 * up with neighbouring text.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.actions.docflow_passage.ExecutePassageContext
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.registry.DocRegistryPlugin
import ru.gardetra.sbis.edo.doc.registry.shared.utils.executePassageWithValidationFailNotification
import ru.gardetra.sbis.edo.doc.registry.shared.utils.toAttrResId
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData

/**
 * Представление для отображения информации об активном событии.
 */
@SuppressLint("ViewConstructor")
class DocRegistryActiveEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val mode: Mode,
) : FrameLayout(context, attrs) {

    /**
     * The mode is fixed at construction, and every setData call reads it to choose which child to
     * show.
     */
    sealed interface Mode {
        /** Режим без активной кнопки. */
        class Text : Mode

        /** Режим с кнопкой. */
        class Button(val type: ButtonType) : Mode
    }

    /**
     * ROUND shows the phase name on a primary SbisButton, while LINK shows it as a single-line
     * clickable SbisTextView.
     */
    enum class ButtonType { ROUND, LINK }

    /**
     * Children are created lazily and reused, so only those for the current mode exist. In Button
     * mode the title is added too, but only after setData runs without an API container.
     */
    private var activeEventRoundButton: SbisButton? = null
    private var activeEventLinkButton: SbisTextView? = null
    private var activeEventTitle: SbisTextView? = null

    /**
     * Only the child for the constructor's mode is built here, and the title view in Button mode
     * is created later when a call needs it.
     */
    init {
        when (mode) {
            is Mode.Button -> createButtonView(mode.type)
            is Mode.Text -> createTitleView(context)
        }
    }

    /**
     * Создает представление для кнопки активной фазы.
     * @param type тип кнопки.
     */
    private fun createButtonView(type: ButtonType) {
        when (type) {
            ButtonType.ROUND -> {
                // The null check and the parent check below make repeated calls harmless, because
                // the view is neither recreated nor added to the layout twice.
                if (activeEventRoundButton == null) {
                    activeEventRoundButton = SbisButton(context).apply {
                        size = SbisButtonSize.S
                        // The title text starts as null, and setData later fills in the phase name
                        // through setTitle.
                        model = SbisButtonModel(
                            title = SbisButtonTitle(
                                text = null,
                                size = SbisButtonTitleSize.M
                            )
                        )
                        style = primaryButtonStyle
                    }
                }

                activeEventRoundButton?.let { button ->
                    if (button.parent == null) addView(button)
                }
            }

            ButtonType.LINK -> {
                if (activeEventLinkButton == null) {
                    activeEventLinkButton = SbisTextView(context).apply {
                        // The link stays on one line and is cut with an ellipsis at the end, so a
                        // long phase name does not wrap inside the cell.
                        textSize = FontSize.M.getScaleOnDimen(context)
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        includeFontPadding = false
                    }
                }
                activeEventLinkButton?.let { button ->
                    if (button.parent == null) addView(button)
                }
            }
        }
    }

    /**
     * Создает представление для заголовка фазы.
     * @param context контекст приложения.
     */
    private fun createTitleView(context: Context, @AttrRes phaseColorAttrResId: Int? = null) {
        // The title view is created once, but its colour below is reapplied on every call, so each
        // setData refreshes it.
        if (activeEventTitle == null) {
            activeEventTitle = SbisTextView(context).apply {
                textSize = FontSize.M.getScaleOnDimen(context)
                setLines(1)
                gravity = Gravity.END
                ellipsize = TextUtils.TruncateAt.END
                includeFontPadding = false
            }
        }

        activeEventTitle?.let { title ->
            if (title.parent == null) addView(title)
        }
        // A phase colour attribute takes priority, and without one the default text colour is
        // used, so a title never keeps a colour from an earlier phase.
        activeEventTitle?.setTextColor(
            (phaseColorAttrResId?.let { SbisColor.Attr(it) } ?: SbisColor.Int(TextColor.DEFAULT.getValue(context)))
                .getColor(context)
        )
    }

    /**
     * Устанавливает контекст для действий над документом согласно данным из возвращенной модели реестра.
     *
     * @param executionData данные для запуска согласования.
     * @param activeEvents список активных событий документа.
     * @param activeEventId id выбранного события.
     * @param apiContainer контейнер для выполнения действий над документом.
     */
    fun setData(
        executionData: PassageExecutionData,
        activeEvents: List<EventRecord>,
        activeEventId: UUID?,
        apiContainer: DocflowApiContainer?,
    ) {
        // This picks the record whose event uuid equals the given id. With no match or an empty
        // list, event is null and the view ends up hidden.
        val event = activeEvents.firstOrNull { it.event.uuid == activeEventId }

        // An empty description counts as missing, so an event without text hides the whole view
        // instead of showing a blank label.
        val eventDescription = event?.event?.localizedDescription?.takeIf { it.isNotEmpty() }
        val phaseColor = event?.phase?.color
        val phaseColorAttrResId = phaseColor?.toAttrResId()

        // This passes the resolved name and colour on. For example, an event with description X
        // and phase colour C shows X tinted with C's attribute.
        setData(executionData, phaseName = eventDescription, phaseColorAttrResId = phaseColorAttrResId, apiContainer)
    }

    /**
     * Устанавливает данные для отображения информации об активном согласовании.
     *
     * @param executionData данные для запуска согласования.
     * @param phaseName название фазы активного события.
     * @param apiContainer контейнер для выполнения действий над документом.
     * @param phaseColorAttrResId опциональный цвет фазы.
     */
    fun setData(
        executionData: PassageExecutionData,
        phaseName: String?,
        @AttrRes phaseColorAttrResId: Int?,
        apiContainer: DocflowApiContainer?,
    ) {
        // Every child is hidden first so that a reused cell does not keep showing what an earlier
        // call set up, and the branch below then reveals only one child.
        hideViews()
        // A null phase name hides the whole view and skips the rest of the method.
        if (phaseName == null) {
            isVisible = false
            return
        } else {
            isVisible = true
        }

        when (mode) {
            is Mode.Button -> {
                // Without an API container there is nothing to run on a click, so Button mode
                // falls back to a non-clickable title.
                if (apiContainer != null) {
                    when (mode.type) {
                        ButtonType.ROUND -> {
                            activeEventRoundButton?.isVisible = true
                            activeEventRoundButton?.setTitle(phaseName)
                            // Each call replaces the click listener, so a click always uses the
                            // latest container and execution data.
                            activeEventRoundButton?.setClickExecuteAction(apiContainer, executionData)
                        }

                        ButtonType.LINK -> {
                            activeEventLinkButton?.isVisible = true
                            // The link uses the phase colour when one is given and the link text
                            // colour otherwise.
                            activeEventLinkButton?.setClickablePhaseName(
                                phaseName,
                                phaseColorAttrResId,
                                apiContainer,
                                executionData
                            )
                        }
                    }
                } else {
                    createTitleView(context, phaseColorAttrResId)
                    // The title view was created just above, so the safe call here always reaches
                    // an existing view.
                    activeEventTitle?.setPhaseName(phaseName)
                }
            }

            is Mode.Text -> {
                createTitleView(context, phaseColorAttrResId)
                activeEventTitle?.setPhaseName(phaseName)
            }
        }
    }

    /**
     * This returns the first visible child, checked in the order link, title, round button. Hidden
     * or absent children appear as nulls in the sequence, and the when maps the remaining true
     * back to the first child whose isVisible is true.
     */
    private fun getVisibleBaselineView(): View? {
        return sequenceOf(
            activeEventLinkButton?.isVisible.takeIf { it != null && it },
            activeEventTitle?.isVisible.takeIf { it != null && it },
            activeEventRoundButton?.isVisible.takeIf { it != null && it },
        )
            .firstNotNullOfOrNull { isVisible ->
                when (isVisible) {
                    activeEventLinkButton?.isVisible -> activeEventLinkButton
                    activeEventTitle?.isVisible -> activeEventTitle
                    activeEventRoundButton?.isVisible -> activeEventRoundButton
                    else -> null
                }
            }
    }

    /**
     * Only children that already exist are touched, and any that were never created stay null.
     */
    private fun hideViews() {
        activeEventRoundButton?.isVisible = false
        activeEventLinkButton?.isVisible = false
        activeEventTitle?.isVisible = false
    }

    private fun executePassage(apiContainer: DocflowApiContainer, executionData: PassageExecutionData) {
        // findFragment walks up to the fragment that hosts this view and throws if there is none.
        // The click handlers pass that exception to safeThrow.
        val fragment = findFragment<Fragment>()
        // The executor is stored in the fragment's ViewModelStore, so repeated clicks in one
        // fragment reuse the same DocflowPhaseActionExecutor. The factory runs only when no such
        // executor exists yet.
        val executor = ViewModelProvider(
            fragment.viewModelStore,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val component = DocRegistryPlugin.passageComponentFactory.get().getOrCreatePassageComponent(
                        fragment
                    )
                    // The unchecked cast matches because get below requests the
                    // DocflowPhaseActionExecutor class.
                    return DocflowPhaseActionExecutor(component) as T
                }
            }
        ).get(DocflowPhaseActionExecutor::class.java)
        // The UI host is set again on every click, so the executor works with the fragment that
        // currently holds this view.
        executor.uiHostProp.setUIHost(UIHost.from(fragment))
        // The passage is launched in the fragment's view lifecycle scope, so its coroutine is
        // cancelled when that view is destroyed.
        executor.executePassageWithValidationFailNotification(
            scope = fragment.viewLifecycleOwner.lifecycleScope,
            context = context,
            passageContext = ExecutePassageContext(apiContainer),
            executionData = executionData
        )
    }

    override fun getBaseline(): Int {
        val baselineView = getVisibleBaselineView()

        if (baselineView != null) {
            // A child reporting NO_BASELINE is ignored, and the FrameLayout's own baseline is
            // returned instead.
            val baseline = baselineView.baseline.takeIf { it != NO_BASELINE }
            if (baseline != null) {
                // The child baseline is measured from the child's top, so the top padding is
                // added. For example, padding 4 and a child baseline of 12 give 16.
                return paddingTop + baseline
            }
        }
        return super.getBaseline()
    }

    // region extensions

    /**
     * Устанавливает действие для запуска согласования.
     * @param apiContainer контейнер для выполнения действий над документом.
     * @param executionData данные для запуска согласования.
     */
    private fun SbisButton.setClickExecuteAction(apiContainer: DocflowApiContainer, executionData: PassageExecutionData) {
        setOnClickListener {
            try {
                // Any exception from the lookup or launch is handed to safeThrow rather than
                // escaping the click callback.
                executePassage(apiContainer, executionData)
            } catch (e: Exception) { e.safeThrow() }
        }
    }

    /**
     * Устанавливает фазу документа и действие для запуска согласования.
     * @param phaseName название фазы.
     * @param phaseColorAttrResId опциональный цвет фазы.
     * @param apiContainer контейнер для выполнения действий над документом.
     * @param executionData данные для запуска согласования.
     */
    private fun SbisTextView.setClickablePhaseName(
        phaseName: String?,
        @AttrRes phaseColorAttrResId: Int?,
        apiContainer: DocflowApiContainer,
        executionData: PassageExecutionData,
    ) {
        isClickable = true
        setOnClickListener {
            try {
                executePassage(apiContainer, executionData)
            } catch (e: Exception) { e.safeThrow() }
        }
        text = phaseName
        // The colour choice matches the title's rule but falls back to the link colour, so a link
        // without a phase colour still looks clickable.
        setTextColor((phaseColorAttrResId?.let { SbisColor.Attr(it) } ?: SbisColor.Int(TextColor.LINK.getValue(context))).getColor(context))
    }

    /**
     * Устанавливает фазу документа.
     * @param phaseName название фазы.
     */
    private fun SbisTextView.setPhaseName(phaseName: String?) {
        // The title is shown here because hideViews hid it at the start of setData.
        isVisible = true
        text = phaseName
    }

    // endregion
}

/**
 * Значение baseline, когда сам вью или хотя бы один вложенный вью ничего не рисует.
 */
private const val NO_BASELINE = -1
