/*
 * Binds the chat-type layout by mapping its views into an array, wiring one click callback per row
 * and, in executeBindings, updating subtitles, check icons and icon visibility. Dirty bits drive
 * updates: 0x1 marks a new current type, 0x2 a new listener, 0x4 a full invalidation. Setters set
 * their bit and request a rebind. executeBindings takes and clears the bits under a lock, then
 * redoes only the blocks whose bits are set. Clicks arrive in _internalCallbackOnClick with a
 * source id, which picks OPEN or PRIVATE for the stored listener.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.communicator.themes_registry.BR;
import ru.gardetra.sbis.communicator.themes_registry.R;
import ru.gardetra.sbis.communicator.themes_registry.generated.callback.OnClickListener;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeChangingListener;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class ThemesRegistryConversationSettingsChatTypeFragmentBindingImpl extends ThemesRegistryConversationSettingsChatTypeFragmentBinding implements OnClickListener.Listener {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views with ids but no bound expressions get fixed slots 7 to 10 (both titles and both
	 * barriers); mapBindings puts them at those indices next to the bound views in slots 0 to 6.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		sViewsWithIds.put(R.id.themes_registry_chat_type_open_title, 7);
		sViewsWithIds.put(R.id.themes_registry_chat_type_open_barrier, 8);
		sViewsWithIds.put(R.id.themes_registry_chat_type_private_title, 9);
		sViewsWithIds.put(R.id.themes_registry_chat_type_private_barrier, 10);
	}

	@Nullable
	private final android.view.View.OnClickListener mCallback2;
	@Nullable
	private final android.view.View.OnClickListener mCallback1;

	public ThemesRegistryConversationSettingsChatTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Allocates 11 slots, one more than the highest index (10) used below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private ThemesRegistryConversationSettingsChatTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Indices must line up with the base constructor's parameters, for example the open
		// barrier is slot 8, the open subtitle slot 2 and the open icon slot 3.
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[0]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
				, (androidx.constraintlayout.widget.Barrier) bindings[8]
				, (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
				, (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
				, (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
				, (androidx.constraintlayout.widget.Barrier) bindings[10]
				, (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
				, (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
				, (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
		);
		// Clears the tags mapBindings used to find the bound views; setRootTag then marks the root
		// so later bind calls can find this binding.
		this.themesRegistryChatSettingsChatTypeRoot.setTag(null);
		this.themesRegistryChatTypeOpen.setTag(null);
		this.themesRegistryChatTypeOpenIcon.setTag(null);
		this.themesRegistryChatTypeOpenSubtitle.setTag(null);
		this.themesRegistryChatTypePrivate.setTag(null);
		this.themesRegistryChatTypePrivateIcon.setTag(null);
		this.themesRegistryChatTypePrivateSubtitle.setTag(null);
		setRootTag(root);
		// Source ids 2 and 1 are the values _internalCallbackOnClick switches on, so they must
		// stay paired with the rows they are attached to below.
		mCallback2 = new OnClickListener(this, 2);
		mCallback1 = new OnClickListener(this, 1);
		// Sets bit 0x4 so the first executeBindings does the one-time setup and also the
		// visibility block, whose mask 0x5 includes 0x4.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces rather than ORs because 0x4 alone already enables every block that
				// reads the other bits.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Dispatches on the BR id and returns false for ids this layout lacks; a value of the
		// wrong type throws ClassCastException.
		if (BR.currentType == variableId) {
			setCurrentType((ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions) variable);
		}
		else if (BR.changingListener == variableId) {
			setChangingListener((ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeChangingListener) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setCurrentType(@Nullable ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions CurrentType) {
		this.mCurrentType = CurrentType;
		synchronized(this) {
			// Bit 0x1 selects the visibility block in executeBindings.
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers of the bindable property, then schedules executeBindings.
		notifyPropertyChanged(BR.currentType);
		super.requestRebind();
	}
	@Override
	public void setChangingListener(@Nullable ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeChangingListener ChangingListener) {
		this.mChangingListener = ChangingListener;
		synchronized(this) {
			// Bit 0x2 has no block in executeBindings because the listener is read at click time,
			// so this rebind changes no view.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.changingListener);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked (field count 0), so nothing here triggers a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshotting and clearing under the lock means setter calls made during this pass
			// set new bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String themesRegistryChatSettingsPrivateChat = null;
		java.lang.String themesRegistryChatSettingsOpenChat = null;
		ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions currentType = mCurrentType;
		boolean currentTypeOpen = false;
		int currentTypeOpenViewVISIBLEViewGONE = 0;
		boolean currentTypePrivate = false;
		int currentTypePrivateViewVISIBLEViewGONE = 0;

		if ((dirtyFlags & 0x5L) != 0) {



				// A null type leaves both flags false, so both icons become GONE. Example: OPEN
				// gives open icon VISIBLE and private icon GONE.
				if (currentType != null) {
					// read currentType == PRIVATE
					currentTypePrivate = (currentType) == (ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions.PRIVATE);
					// read currentType == OPEN
					currentTypeOpen = (currentType) == (ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions.OPEN);
				}
			if((dirtyFlags & 0x5L) != 0) {
				if(currentTypePrivate) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
			if((dirtyFlags & 0x5L) != 0) {
				if(currentTypeOpen) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}


			// read currentType == PRIVATE ? View.VISIBLE : View.GONE
			currentTypePrivateViewVISIBLEViewGONE = ((currentTypePrivate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			// read currentType == OPEN ? View.VISIBLE : View.GONE
			currentTypeOpenViewVISIBLEViewGONE = ((currentTypeOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x4L) != 0) {

				// Subtitle strings come from each enum constant's title resource and are resolved
				// only on full invalidation, not on type changes.
				themesRegistryChatSettingsPrivateChat = getRoot().getContext().getString(ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions.PRIVATE.getDiscoverabilityTitleRes());
				themesRegistryChatSettingsOpenChat = getRoot().getContext().getString(ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions.OPEN.getDiscoverabilityTitleRes());
		}

		if ((dirtyFlags & 0x4L) != 0) {

			// Click listeners and check glyphs are set only under 0x4 because they do not depend
			// on any variable.
			this.themesRegistryChatTypeOpen.setOnClickListener(mCallback1);
			BindingAdapters.bindSabyIcon(this.themesRegistryChatTypeOpenIcon, SabyIcon.Icon.check2);
			this.themesRegistryChatTypeOpenSubtitle.setText(themesRegistryChatSettingsOpenChat);
			this.themesRegistryChatTypePrivate.setOnClickListener(mCallback2);
			BindingAdapters.bindSabyIcon(this.themesRegistryChatTypePrivateIcon, SabyIcon.Icon.check2);
			this.themesRegistryChatTypePrivateSubtitle.setText(themesRegistryChatSettingsPrivateChat);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			// Runs on 0x1 or 0x4, so a new type updates only icon visibility.
			this.themesRegistryChatTypeOpenIcon.setVisibility(currentTypeOpenViewVISIBLEViewGONE);
			this.themesRegistryChatTypePrivateIcon.setVisibility(currentTypePrivateViewVISIBLEViewGONE);
		}
	}
	// source 1 is the open chat item, source 2 the private chat item
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// The listener is read at click time; if it is null the click is dropped, and ids other
		// than 1 and 2 are ignored.
		switch (sourceId) {
			case 1: {
				ChatSettingsTypeChangingListener changingListener = mChangingListener;
				if (changingListener != null) {
					changingListener.onChatTypeChanged(ChatSettingsTypeOptions.OPEN);
				}
				break;
			}
			case 2: {
				ChatSettingsTypeChangingListener changingListener = mChangingListener;
				if (changingListener != null) {
					changingListener.onChatTypeChanged(ChatSettingsTypeOptions.PRIVATE);
				}
				break;
			}
		}
	}
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
	 * any binding pass.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
