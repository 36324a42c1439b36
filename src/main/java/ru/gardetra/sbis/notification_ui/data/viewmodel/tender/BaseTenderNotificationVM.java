/*
 * Holds tender-level data shared by tender notification view models: the organization icon URL,
 * the tender type and an optional participant list, on top of BaseNotificationVM. The setters are
 * plain assignments that mappers fill in. equals and hashCode extend the base versions with these
 * three fields, so two models match only when their exact class, their base fields and their
 * tender fields all agree.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.tender;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantItem;

public abstract class BaseTenderNotificationVM extends BaseNotificationVM {


    //region Переменные

    /**
     * URL иконки организации.
     */
    private String mOrganizationIconUrl;
    /**
     * Тип тендера.
     */
    private String mTenderType;
    /**
     * Информация об участниках.
     */
    @Nullable
    private List<ParticipantItem> mParticipants;
    //endregion

    public BaseTenderNotificationVM(String uuid) {
        super(uuid);
    }

    //region Геттеры и сеттеры

    public String getOrganizationIconUrl() {
        return mOrganizationIconUrl;
    }

    /**
     * @return {@code null} если уведомление не содержит информацию об участниках тендера.
     */
    @Nullable
    public List<ParticipantItem> getParticipants() {
        // Returns the same list reference that setParticipants received.
        return mParticipants;

    }

    public String getTenderType() {
        return mTenderType;
    }

    public void setOrganizationIconUrl( String organizationIconUrl ) {
        mOrganizationIconUrl = organizationIconUrl;
    }

    public void setParticipants( @Nullable List<ParticipantItem> participants ) {
        mParticipants = participants;
    }

    public void setTenderType( String tenderType ) {
        mTenderType = tenderType;
    }
    //endregion

    //region Переопределенные методы

    @Override
    public boolean equals( Object other ) {
        if (this == other) {
            return true;
        }
        // Comparing getClass() means that two different subclasses are never equal, even when
        // every field matches.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // The base fields are checked before the tender fields, so a mismatch there ends the
        // comparison early.
        if (!super.equals( other )) {
            return false;
        }

        final BaseTenderNotificationVM that = (BaseTenderNotificationVM) other;

        if (!Objects.equals( mOrganizationIconUrl, that.mOrganizationIconUrl )) {
            return false;
        }
        if (!Objects.equals( mTenderType, that.mTenderType )) {
            return false;
        }

        // List equality compares elements pairwise in order, so the result depends on
        // ParticipantItem.equals.
        return Objects.equals( mParticipants, that.mParticipants );
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models get equal hashes. A null field adds 0;
        // for example, with all three fields null the result is super.hashCode() multiplied by 31
        // three times.
        int result = super.hashCode();
        result = 31 * result + (mOrganizationIconUrl != null ? mOrganizationIconUrl.hashCode() : 0);
        result = 31 * result + (mTenderType != null ? mTenderType.hashCode() : 0);
        result = 31 * result + (mParticipants != null ? mParticipants.hashCode() : 0);
        return result;
    }
    //endregion

}
