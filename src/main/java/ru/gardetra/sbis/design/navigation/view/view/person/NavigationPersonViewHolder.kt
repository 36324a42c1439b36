package ru.gardetra.sbis.design.navigation.view.view.person

import android.content.Context

import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile.person.initials.InitialsDrawableFactory
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius

/**
 * Вынесенная логика создания [PersonView]
 *
 * @param [context] контекст
 * @param [photoSize] [PhotoSize] размер контрола
 * @param [shape] [Shape] форма
 * @param [roundedCorners] [BorderRadius] радиус закруглений
 * @param [initialsDrawableFactory] [InitialsDrawableFactory] фабрика [Drawable] для инициалов
 */
internal class NavigationPersonViewHolder(private val context: Context,
                                          private val photoSize: PhotoSize,
                                          private val shape: Shape,
                                          private val roundedCorners: BorderRadius? = null,
                                          private val initialsDrawableFactory: InitialsDrawableFactory? = null
) {

    /**
     * Созданный контрол
     */
    var view: PersonView? = null
        private set

    private var data: PersonData? = null

    /**
     * Создание и обновление [PersonView]
     *
     * @param [data] [PersonData] данные для заполнения [PersonView]
     * @param [isSelected] [Boolean] выбран ли контрол
     */
    fun createOrUpdateView(data: PersonData, isSelected: Boolean) {
        // The view is created on the first call and reused after that. Shape, size, corners and
        // the factory are applied only at creation.
        val personView = view ?: PersonView(context).apply {
            id = R.id.navigation_item_profile_photo
            shape = this@NavigationPersonViewHolder.shape
            setSize(this@NavigationPersonViewHolder.photoSize)
            // Null leaves PersonView's own corner setting untouched.
            this@NavigationPersonViewHolder.roundedCorners?.let { roundedCorners = it }
            this@NavigationPersonViewHolder.initialsDrawableFactory?.let { initialsDrawableFactory = it }
            // The view is not clickable, so it does not take click handling itself.
            isClickable = false
        }.also { view = it }

        // setData runs only when the data differs by equals from the last value passed, so
        // repeated updates with the same data do nothing.
        if (this.data != data) {
            this.data = data
            personView.setData(data)
        }
        // isSelected is assigned only on an actual change.
        if (personView.isSelected != isSelected) {
            personView.isSelected = isSelected
        }
    }
}
