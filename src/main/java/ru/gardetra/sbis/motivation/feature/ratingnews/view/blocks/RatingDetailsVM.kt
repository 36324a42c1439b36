/*
 * Backs the header of a rating details screen, meaning its title, period, images, days left and
 * app bar colors. Construction builds placeholder images sized from the screen, seeds the app bar
 * setting with the INITIAL_COLOR_INT marker, then passes itself and the entity to
 * interactor.getData. showData, a BlockVM override, copies an entity into the list and observable
 * fields. It applies app bar colors only while the marker is still in place.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.motivation.feature.common.view.BlockVM
import ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingDetailsEntity
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingsDetailsInteractor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class RatingDetailsVM @Inject constructor(
        @param:Named("RN_RATING_TITLE") val ratingTitle: String,
        entity: RatingDetailsEntity,
        interactor: RatingsDetailsInteractor,
        utils: DeviceUtils
) : BlockVM<RatingDetailsEntity>(interactor) {

    /**
     * The larger screen side serves as the portrait width and the landscape height, so one value
     * fits either orientation; for example, 1080x2340 gives 2340.
     */
    private val imageMaxSide: Int = maxOf(utils.screenWidthInPx, utils.screenHeightInPx)
    /**
     * Insertion order is kept, so portrait comes before landscape.
     */
    private val initImage: MutableMap<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM> = LinkedHashMap()

    val name: ObservableField<String> = ObservableField(ratingTitle)
    val period: ObservableField<String> = ObservableField("")
    val images: ObservableField<Map<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM>> = ObservableField(initImage)
    val imageVisibility: ObservableField<Boolean> = ObservableField(false)
    val remainingDays: ObservableField<String> = ObservableField("")
    val remainingDaysVisibility: ObservableField<Boolean> = ObservableField(false)
    val appBarSettings = MutableLiveData<Pair<Int?, Boolean?>>() // dominant color, dark theme

    init {
        with(initImage) {
            put(RatingHeaderImageVM.RatingImageType.PHONE_PORTRAIT, RatingHeaderImageVM(imageWidth = imageMaxSide))
            put(RatingHeaderImageVM.RatingImageType.PHONE_LAND, RatingHeaderImageVM(imageHeight = imageMaxSide))
        }

        // showData compares the first element of this pair against the marker before applying
        // colors.
        appBarSettings.postValue(INITIAL_COLOR_INT to false)

        // Loading starts only after the placeholders and app bar seed exist.
        interactor.getData(this, entity)
    }

    override fun showData(entity: RatingDetailsEntity) {
        actualList.value = entity.dataList.toMutableList()
        name.set(entity.rating?.name)
        period.set(entity.rating?.period)
        // A null or empty map keeps the placeholders and leaves visibility unchanged.
        entity.rating?.images?.let {
            if (it.isNotEmpty()) {
                images.set(it)
                imageVisibility.set(true)
            }
        }
        // A null value leaves the earlier text and visibility as they were; nothing here resets
        // visibility to false.
        entity.rating?.remainingDays?.let {
            remainingDays.set(it)
            remainingDaysVisibility.set(true)
        }

        entity.rating?.images?.let {
            // Colors come from the portrait image and are applied only once. If that entry is
            // missing, the pair posted is null to null, and a null first element blocks later
            // updates too.
            if (appBarSettings.value?.first == INITIAL_COLOR_INT) {
                appBarSettings.postValue(
                        it[RatingHeaderImageVM.RatingImageType.PHONE_PORTRAIT]?.dominantColor to
                                it[RatingHeaderImageVM.RatingImageType.PHONE_PORTRAIT]?.isDarkTheme
                )
            }
        }
    }

    companion object {
        const val INITIAL_COLOR_INT = -1
    }
}
