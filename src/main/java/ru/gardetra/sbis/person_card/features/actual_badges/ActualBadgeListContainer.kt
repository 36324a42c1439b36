/*
 * Hosts a badge view supplied by ActualBadgeListFeature in a vertical container and changes the
 * container's visibility and background as the feature reports a badge status. inflate adds the
 * feature's view and a status callback that records whether actual badges exist in
 * haveActualBadges and passes a visibility flag to the caller. Clicks on the title and on the
 * feature's view both send that flag inside AchievementListFilterOpenArgs to the listener set by
 * setBadgeClickListener. Until that listener is set, clicks do nothing, and until a status arrives
 * the flag is false.
 */
package ru.gardetra.sbis.person_card.features.actual_badges

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.employee_common.utils.visibleOrGone
import ru.gardetra.sbis.person_card.databinding.PersonCardActualBadgeContainerBinding
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.BadgesConfiguration
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature.AchievementListFilterOpenArgs
import ru.gardetra.sbis.motivation_decl.features.achievements.ActualBadgeListFeature

/**
 * Контейнер для списка актуальных бейджей.
 *
 * @property context             контекст
 * @property attrs               атрибуты
 * @property defStyleAttr        набор стилевых аттрибутов
 */
@SuppressLint("CustomViewStyleable")
internal class ActualBadgeListContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Computed on first use and then cached, with no locking.
     */
    private val isTablet: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        DeviceConfigurationUtils.isTablet(context)
    }

    /**
     * Written only by the status callback in inflate and read by both click paths.
     */
    private var haveActualBadges = false

    /**
     * Starts as a no-op, so clicks before setBadgeClickListener are ignored.
     */
    private var clickListener: (AchievementListFilterOpenArgs) -> Unit = {}
    private var binding: PersonCardActualBadgeContainerBinding? = null

    init {
        // Attaching to this container puts the bound layout's views first, so the view added in
        // inflate goes after them.
        binding = PersonCardActualBadgeContainerBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        background = ColorDrawable(BackgroundColor.DEFAULT.getValue(context))
    }

    /**
     * A visible block gets the theme's contrast background; otherwise it gets the default
     * background.
     */
    private fun changeBackground(isVisible: Boolean) {
        val color = if (isVisible) {
            ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.contrastBackgroundColor)
        } else {
            BackgroundColor.DEFAULT.getValue(context)
        }
        background = ColorDrawable(color)
    }

    /**
     * On a tablet, an empty block is hidden and its background is only changed when it is shown.
     * On a phone, the block stays visible and only its background changes. For example, with false
     * a phone keeps the block visible on the default background, while a tablet sets it to GONE.
     */
    private fun updateContainerAppearance(isVisible: Boolean) {
        if (isTablet) {
            if (isVisible) {
                changeBackground(true)
            }
            visibility = if (isVisible) View.VISIBLE else View.GONE
        } else {
            changeBackground(isVisible)
            visibility = View.VISIBLE
        }
    }

    /**
     * Инфлейтит контейнер со значками бейджей.
     *
     * @param contractorId      идентификатор сотрудника
     * @param fragment          фрагмент
     * @param feature           сервис бейджей
     * @param function          функция, принимающая false, если бейджей нет
     * @param configuration     опциональная конфигурация
     */
    fun inflate(
        contractorId: UUID,
        fragment: Fragment,
        feature: ActualBadgeListFeature,
        function: (Boolean) -> Unit,
        configuration: BadgesConfiguration? = null
    ) {
        // The arrow shows when there is no configuration or when clicks to the badge list are
        // allowed.
        binding?.personCardActualBadgeContainerArrow?.visibleOrGone(
            configuration == null || configuration.isClickToBadgesAvailable
        )
        // The click lambda reads the field when it runs, so a listener set after inflate still
        // takes effect. Each call adds one more view.
        addView(
            feature.getActualBadgesView(
                contractorId,
                fragment,
                { clickListener(AchievementListFilterOpenArgs(haveActualBadges)) },
                { badgesShowStatus: Int ->
                    var containsBadges = false
                    var isVisible = true
                    // A status other than 0, 1 or 2 leaves visibility alone, reports true and
                    // stores false.
                    when (badgesShowStatus) {
                        // Бейджей нет
                        0 -> {
                            isVisible = false
                            containsBadges = false

                            visibility = GONE
                        }

                        // Нет актуальных бейджей
                        1 -> {
                            isVisible = true
                            containsBadges = false

                            // A null configuration allows every container state.
                            if (configuration == null ||
                                configuration.isContainerWithoutActualBadgesAvailable
                            ) {
                                // Passing false shows the default background on a phone and hides
                                // the block on a tablet.
                                updateContainerAppearance(false)
                            } else {
                                visibility = GONE
                            }
                        }

                        // Есть актуальные бейджи
                        2 -> {
                            isVisible = true
                            containsBadges = true

                            if (configuration == null ||
                                configuration.isContainerWithActualBadgesAvailable
                            ) {
                                updateContainerAppearance(true)
                            } else {
                                visibility = GONE
                            }
                        }
                    }
                    // The caller gets isVisible even when the configuration hid the block. For
                    // example, status 2 with isContainerWithActualBadgesAvailable false sets GONE
                    // but still calls function(true).
                    haveActualBadges = containsBadges
                    function.invoke(isVisible)
                }
            )
        )
    }

    /**
     * Установить слушатель нажатия на блок.
     *
     * @param clickListener слушатель
     */
    fun setBadgeClickListener(clickListener: (AchievementListFilterOpenArgs) -> Unit) {
        this.clickListener = clickListener
        // The title calls the given listener directly, while the feature's view goes through the
        // field.
        binding?.personCardActualBadgeContainerTitle?.setOnClickListener {
            clickListener.invoke(AchievementListFilterOpenArgs(haveActualBadges))
        }
    }
}
