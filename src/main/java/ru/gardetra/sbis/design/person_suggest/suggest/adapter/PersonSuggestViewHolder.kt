package ru.gardetra.sbis.design.person_suggest.suggest.adapter

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.person_suggest.R
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile.person.setFullNameForNodeInfo
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize

/**
 * ViewHolder для результата поиска по вводу
 *
 * @property personView вью профиля, в который байндятся сами данные
 *
 * @param selectionListener слушатель клика на итем, принимает данные выбранной модели
 */
internal class PersonSuggestViewHolder(
    private val personView: PersonView,
    private val selectionListener: (PersonSuggestData) -> Unit,
) : AbstractViewHolder<PersonSuggestData>(personView) {

    /**
     * This is set only in bind. A click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: PersonSuggestData

    init {
        // The listener is set once per holder and reads data when clicked, so it reports the item
        // bound most recently.
        personView.setOnClickListener {
            selectionListener(data)
        }
    }

    override fun bind(data: PersonSuggestData) {
        super.bind(data)
        this.data = data
        with(personView) {
            setSize(PhotoSize.M)
            setFullNameForNodeInfo(data.name.fullName)
            setData(data.personData)
            setHasActivityStatus(true)
            // Every item gets this same id.
            id = R.id.design_person_suggest_input_person_item_id
        }
    }
}
