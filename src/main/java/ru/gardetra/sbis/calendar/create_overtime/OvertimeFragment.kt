/*
 * Shows the overtime document card, either opening an existing document by its id or starting a
 * new one from a person, regulation and start date. The arguments that `newInstance` writes are
 * read back in `onCreate` into four nullable fields. `onCreateView` passes those fields to
 * `OvertimeComponentFactory` and binds the resulting component to a `DocCardView`. On tablets the
 * card root is first wrapped in a rounded `CardView`, and on every device the view ends up in the
 * swipe-back layout. Between `onStart` and `onStop` the shared doc-creation event subscription is
 * paused.
 */
package ru.gardetra.sbis.calendar.create_overtime

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeConstants
import ru.gardetra.sbis.calendar.create_overtime.edo_config.OvertimeComponentFactory
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.edo.doc.card.view.bindToCardView
import java.util.Date
import java.util.UUID

/**
 * Фрагмент отображения карточки документа "Создание переработки".
 */
class OvertimeFragment : BaseFragment() {

    /**
     * These fields are filled in `onCreate` from the arguments. A field stays null when its key
     * was not supplied, so the open-by-id path leaves the other three null.
     */
    private var docUUID: UUID? = null
    private var regulationUUID: UUID? = null
    private var personUUID: UUID? = null
    private var startDate: Date? = null

    companion object {

        /**
         * Новый экземпляр [OvertimeFragment] для создания документа по должности сотрудника.
         * @param profileUuid id перечисления должность.
         */
        fun newInstance(
            profileUuid: UUID?,
            regulationUuid: UUID?,
            time: Date?
        ) = OvertimeFragment().apply {
            // Null parameters are still stored under their keys, and `onCreate` reads them back as
            // null.
            arguments = bundleOf(
                OvertimeConstants.FragmentKeys.OVERTIME_PERSON_UUID to profileUuid,
                OvertimeConstants.FragmentKeys.OVERTIME_REGULATION_UUID to regulationUuid,
                OvertimeConstants.FragmentKeys.OVERTIME_START_DATE to time
            )
        }

        /**
         * Новый экземпляр [OvertimeFragment] для открытия документа переработка.
         * @param docUUID id документа.
         */
        fun newInstance(
            docUUID: UUID
        ) = OvertimeFragment().apply {
            // Only the document key is set, so person, regulation and start date stay null for
            // this path.
            arguments = bundleOf(
                OvertimeConstants.FragmentKeys.OVERTIME_DOC_UUID to docUUID
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, all four fields keep their null defaults.
        arguments?.apply {
            // On API 33 and above the typed overload is used. Older versions use the untyped call
            // with a safe cast, so a value of another type becomes null instead of throwing.
            docUUID = if (SDK_INT >= TIRAMISU) {
                getSerializable(
                    OvertimeConstants.FragmentKeys.OVERTIME_DOC_UUID,
                    UUID::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getSerializable(OvertimeConstants.FragmentKeys.OVERTIME_DOC_UUID) as? UUID
            }
            regulationUUID = if (SDK_INT >= TIRAMISU) {
                getSerializable(
                    OvertimeConstants.FragmentKeys.OVERTIME_REGULATION_UUID,
                    UUID::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getSerializable(OvertimeConstants.FragmentKeys.OVERTIME_REGULATION_UUID) as? UUID
            }
            personUUID = if (SDK_INT >= TIRAMISU) {
                getSerializable(
                    OvertimeConstants.FragmentKeys.OVERTIME_PERSON_UUID,
                    UUID::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getSerializable(OvertimeConstants.FragmentKeys.OVERTIME_PERSON_UUID) as? UUID
            }
            // Same pattern as above, but the start date is read as a `Date`, not a `UUID`.
            startDate = if (SDK_INT >= TIRAMISU) {
                getSerializable(
                    OvertimeConstants.FragmentKeys.OVERTIME_START_DATE,
                    Date::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getSerializable(OvertimeConstants.FragmentKeys.OVERTIME_START_DATE) as? Date
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val cardView = DocCardView.createDefault(inflater, container)
        val host = UIHost.from(this)
        // Every field is passed as is, nulls included, so the factory gets whichever set of values
        // `newInstance` supplied.
        OvertimeComponentFactory
            .createComponent(
                host,
                docUUID,
                personUUID,
                regulationUUID,
                startDate
            )
            .bindToCardView(
                host,
                cardView
            )
        // The `is_tablet` resource picks the layout, and both branches go through
        // `addToSwipeBackLayout`.
        return if (resources.getBoolean(R.bool.is_tablet)) {
            cardView.root.wrapInCardView()
        } else {
            addToSwipeBackLayout(cardView.root)
        }
    }

    /**
     * The handler is looked up from the global provider on each call rather than cached.
     */
    private fun getDocCreationEventsHandler(): DocCreationEventsHandler {
        return CalendarEventCardsComponentProvider.get().docCreationEventsHandler
    }

    override fun onStart() {
        super.onStart()
        // Incoming doc-creation events stay paused while this card is visible. `onStop` restarts
        // them, so the two callbacks must stay paired.
        getDocCreationEventsHandler().pauseSubscription()
    }

    override fun onStop() {
        super.onStop()
        getDocCreationEventsHandler().startSubscription()
    }

    /**
     * Оборачиваем вью в кард вью.
     */
    private fun View.wrapInCardView(): View = addToSwipeBackLayout(CardView(requireContext()).apply {
        // The corner radius is resolved from the theme's `borderRadius_xs` attribute against the
        // card's context. The wrapped view then fills the card in both dimensions.
        val sbisBorderRadiusXs = SbisDimen.Attr(R.attr.borderRadius_xs)
        radius = sbisBorderRadiusXs.getDimen(context)
        addView(this@wrapInCardView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    })

}
