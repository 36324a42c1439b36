/*
 * Shows a contractor card as a single hosted fragment. getIntent packs the card URL, header mode
 * and review flag into an InitCardData extra, and the content factory reads that extra back to
 * create ContractorCardHostFragment. Swipe-back is on by default and drags only from the screen
 * edge, with fixed slide animations for opening and closing.
 */
package ru.gardetra.sbis.contractors_card

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackListener
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.business_tools_decl.contractors.data.ContractorHeaderMode
import ru.gardetra.sbis.contractors_card.contractorinfo.model.ContractorData
import ru.gardetra.sbis.contractors_card.contractorinfo.model.InitCardData
import ru.gardetra.sbis.contractors_card.host.ContractorCardHostFragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

/**
 * Activity для показа карточки контрагента
 */
internal class ContractorInfoActivity(
   override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED
) : AloneFragmentEntryPointActivity<ContractorInfoActivity>(
   AloneFragmentContentFactory({ activity, intent ->
      ContractorCardHostFragment.newInstance(
         requireNotNull(
            intent?.let {
               // API 33 and later use the typed getParcelableExtra. Older versions use the untyped
               // call with a safe cast, which gives null for a missing or foreign extra. On null,
               // requireNotNull throws IllegalArgumentException.
               if (Build.VERSION.SDK_INT >= 33) {
                  it.getParcelableExtra("INIT_DATA_ARG", InitCardData::class.java)
               } else {
                  it.getParcelableExtra<Parcelable>("INIT_DATA_ARG") as? InitCardData
               }
            }
         )
      )
   }),
   DefaultSwipeBackBehaviour { activity, swipeBackController ->
      swipeBackController.swipeBackLayout.dragDirectMode = SwipeBackLayout.DragDirectMode.EDGE
      // Drag mode is switched to EDGE before the listener is returned, so back swipes begin only
      // at the screen edge.
      DefaultSwipeBackListener(activity, swipeBackController)
   },
   PendingTransitionBehaviour(R.anim.right_in to R.anim.left_out, R.anim.nothing to R.anim.right_out)
), SwipeBackAware {

   internal companion object {
      /**
       * @param cardUrl - уникальный идентификатор контрагента
       * @param headerMode - режим отрисовки хедера
       * @param needToLaunchReviewEvent - признак необходимости отправить событие просмотра карточки контрагента
       */
      fun getIntent(
         context: Context,
         cardUrl: String,
         headerMode: ContractorHeaderMode,
         needToLaunchReviewEvent: Boolean
      ) = Intent(context, ContractorInfoActivity::class.java)
         .apply {
            // The key must match the INIT_DATA_ARG read in the content factory; otherwise the
            // activity fails when it builds its fragment.
            putExtra("INIT_DATA_ARG", InitCardData(ContractorData(cardUrl, headerMode), needToLaunchReviewEvent))
         }
   }
}
