package ru.gardetra.sbis.saby_maps.impl.ui.inset_manager

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.ui.UiContainerInsetManager

/**
 * Стандартная реализация [UiContainerInsetManager].
 *
 * Вычисляет видимые отступы карты из текущих отступов UI и размеров границ (bounds),
 * которые возвращают переданные провайдеры, добавляя к каждой стороне [DEFAULT_PIN_MARGIN].
 *
 * Сохраняет последний применённый набор отступов. Если пересчитанный набор visible insets
 * совпадает с последним, карта повторно не обновляется.
 */
class UiContainerInsetManagerImpl : UiContainerInsetManager {

    private val logger = createLogger()

    private var topAnchor: View? = null
    private var leftAnchor: View? = null
    private var rightAnchor: View? = null
    private var bottomAnchor: View? = null

    private var top: Int? = null
    private var left: Int? = null
    private var right: Int? = null
    private var bottom: Int? = null

    private var systemTopInset: Int = 0

    private var mapsViewPluginContext: SabyMapsViewPluginContext? = null
    private var leftBoundsSizeProvider: () -> Int = { 0 }
    private var topBoundsSizeProvider: () -> Int = { 0 }
    private var rightBoundsSizeProvider: () -> Int = { 0 }
    private var bottomBoundsSizeProvider: () -> Int = { 0 }

    private var isUiOnlyMode = false
    private var lastAppliedInsets: MapVisibleInsets? = null

    override fun updateVisibleInsets(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?,
        uiOnly: Boolean
    ) {
        isUiOnlyMode = uiOnly
        // A null argument keeps the value stored earlier for that side, so callers can update one
        // side without resending the others.
        top?.let { this.top = it }
        left?.let { this.left = it }
        right?.let { this.right = it }
        bottom?.let { this.bottom = it }

        // The top anchor uses the stored top value rather than the argument, so a system inset
        // change still applies when top is null.
        applyTopOffset()
        // These calls use the arguments, not the stored fields, so a null side leaves its anchor
        // margin unchanged.
        applyOffset(leftAnchor, left) { params, margin -> params.leftMargin = margin }
        applyOffset(rightAnchor, right) { params, margin -> params.rightMargin = margin }
        applyOffset(bottomAnchor, bottom) { params, margin -> params.bottomMargin = margin }

        if (!uiOnly) invalidateVisibleInsets()
    }

    override fun invalidateVisibleInsets() {
        // This flag comes from the last updateVisibleInsets call, so external invalidations are
        // also ignored while in UI-only mode.
        if (isUiOnlyMode) return
        val nnMapsViewPluginContext = mapsViewPluginContext ?: return
        val sabyMap = nnMapsViewPluginContext.sabyMap ?: return
        // For example, left UI 100 with left bounds 20 gives 100 + 20 + 64 = 184.
        val insets = MapVisibleInsets(
            left.orZero() + leftBoundsSizeProvider() + DEFAULT_PIN_MARGIN,
            top.orZero() + topBoundsSizeProvider() + DEFAULT_PIN_MARGIN,
            right.orZero() + rightBoundsSizeProvider() + DEFAULT_PIN_MARGIN,
            bottom.orZero() + bottomBoundsSizeProvider() + DEFAULT_PIN_MARGIN
        )
        // The map is updated only when the computed set differs from the last one applied.
        if (insets == lastAppliedInsets) {
            return
        }
        lastAppliedInsets = insets
        logger.i(
            "Invalidate visible insets $insets (ui: left=$left top=$top right=$right bottom=$bottom," +
                " bounds: left=${leftBoundsSizeProvider()} top=${topBoundsSizeProvider()} right=${rightBoundsSizeProvider()} bottom=${bottomBoundsSizeProvider()})"
        )
        // The providers are called again for the log and are not cached, so the logged bounds can
        // differ from those used in insets.
        sabyMap.updateVisibleInsets(insets.left, insets.top, insets.right, insets.bottom)
    }

    /**
     * Подключает anchor-элементы, отступы которых синхронизируются со значениями [updateVisibleInsets].
     * Верхний anchor получает отступ, равный максимуму из верхнего отступа UI и [systemTopInset].
     *
     * Если параметр равен `null`, соответствующий anchor не управляется. Каждый вызов заменяет
     * все anchors, в том числе переданные как `null`.
     */
    fun attach(
        topAnchor: View? = null,
        bottomAnchor: View? = null,
        leftAnchor: View? = null,
        rightAnchor: View? = null
    ) {
        this.topAnchor = topAnchor
        this.bottomAnchor = bottomAnchor
        this.leftAnchor = leftAnchor
        this.rightAnchor = rightAnchor
        applyTopOffset()
    }

    /**
     * Обновляет системный верхний отступ и заново применяет верхний отступ anchor.
     */
    fun updateSystemTopInset(inset: Int) {
        // When the value is unchanged, the anchor layout params are not reassigned.
        if (systemTopInset == inset) return
        systemTopInset = inset
        applyTopOffset()
    }

    /**
     * Подключает контекст карты и устанавливает функции, предоставляющие размеры границ для каждой стороны.
     *
     * @param mapsViewPluginContext контекст плагина карты.
     * @param leftBoundsSizeProvider функция, возвращающая размер границы слева (по умолчанию 0).
     * @param topBoundsSizeProvider функция, возвращающая размер границы сверху (по умолчанию 0).
     * @param rightBoundsSizeProvider функция, возвращающая размер границы справа (по умолчанию 0).
     * @param bottomBoundsSizeProvider функция, возвращающая размер границы снизу (по умолчанию 0).
     */
    fun onContainerViewCreated(
        mapsViewPluginContext: SabyMapsViewPluginContext,
        leftBoundsSizeProvider: () -> Int = { 0 },
        topBoundsSizeProvider: () -> Int = { 0 },
        rightBoundsSizeProvider: () -> Int = { 0 },
        bottomBoundsSizeProvider: () -> Int = { 0 }
    ) {
        this.mapsViewPluginContext = mapsViewPluginContext
        this.leftBoundsSizeProvider = leftBoundsSizeProvider
        this.topBoundsSizeProvider = topBoundsSizeProvider
        this.rightBoundsSizeProvider = rightBoundsSizeProvider
        this.bottomBoundsSizeProvider = bottomBoundsSizeProvider
        // Сброс, чтобы следующий пересчёт гарантированно применился к карте.
        lastAppliedInsets = null
    }

    private fun applyTopOffset() {
        // For example, a top of 0 with a system inset of 48 gives a margin of 48, so the anchor
        // stays below the system area.
        applyOffset(anchor = topAnchor, offset = maxOf(top.orZero(), systemTopInset)) { params, margin ->
            params.topMargin = margin
        }
    }

    private fun applyOffset(
        anchor: View? = null,
        offset: Int? = null,
        setter: (MarginLayoutParams, Int) -> Unit,
    ) {
        if (anchor == null || offset == null) return
        // Anchors whose layout params have no margins are skipped.
        val lp = anchor.layoutParams as? MarginLayoutParams ?: return
        setter(lp, offset)
        // Reassigning the params makes the view request a new layout with the changed margin.
        anchor.layoutParams = lp
    }
}
