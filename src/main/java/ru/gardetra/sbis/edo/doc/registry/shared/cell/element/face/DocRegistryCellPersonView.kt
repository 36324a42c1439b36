package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Кастомная вью под [PersonView] с инициалами по умолчанию и дополнительным источником ника
 *
 * @see PersonView
 */
public class DocRegistryCellPersonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0
) : PersonView(context, attrs, defStyleAttr) {

    /**
     * Создает модель [PersonData] с инициалами по имени
     */
    private fun DocFace.createMainPhoto(): PersonData {
        // The initials stub is built from fullName, not shortName, and is handed to PersonData
        // along with uuid and url.
        val initialsStubData = InitialsStubData.InitialsHelper.createByFullName(fullName)
        return PersonData(uuid, url, initialsStubData)
    }

    /**
     * Устанавливает данные пользователя [person].
     */
    public fun setData(person: DocFace) {
        val mainPhoto = person.createMainPhoto()

        // The size is set on every call, before the data, so the photo is always applied at ST
        // size.
        setSize(PhotoSize.ST)
        setData(mainPhoto)
    }
}
