/*
 * Binds the account settings layout to an AccountSettingsViewModel using Android data binding. The
 * constructor takes a 39-slot view array from mapBindings, hands typed views to the superclass and
 * creates twelve numbered click callbacks. executeBindings registers eleven observables read from
 * the view model as local fields 1–11, and each change to one of them sets its own bit in
 * mDirtyFlags. On the next pass, executeBindings copies and clears those bits, then re-reads and
 * pushes to views only the values whose bit is set, or all of them when the view model bit 0x1000
 * or the full-rebind bit 0x2000 is set. The child toolbarBinding is invalidated, checked for
 * pending work and executed together with this binding, so the two stay in one rebind cycle.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountSettingsBinding2 extends AccountSettingsBinding implements com.elverel.app.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the size of the array mapBindings fills. Slot 0 is the root coordinatorLayout,
        // slots 1–21 are tagged views, slot 22 is the included layout's binding and slots 23–38
        // are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The view in slot 1 (constraintLayout) holds one include of item_loading_xiq, and its
        // binding is built into slot 22, which the constructor casts to LoadingItemBinding. The
        // layout name, slot and layout id arrays are matched by position, so they must stay
        // aligned.
        sIncludes.setIncludes(1, 
            new String[] {"item_loading_xiq"},
            new int[] {22},
            new int[] {com.elverel.genpact.R.layout.item_loading_xiq});
        // Views that have an id but no binding tag are found by id and given fixed slots 23–38, so
        // the superclass can still receive them as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.toolbar, 23);
        sViewsWithIds.put(com.elverel.genpact.R.id.guideline1, 24);
        sViewsWithIds.put(com.elverel.genpact.R.id.imageView_profileImage, 25);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_email, 26);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_linkSocial, 27);
        sViewsWithIds.put(com.elverel.genpact.R.id.view2, 28);
        sViewsWithIds.put(com.elverel.genpact.R.id.view3, 29);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_options, 30);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_emailNotifications, 31);
        sViewsWithIds.put(com.elverel.genpact.R.id.view6, 32);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_premium, 33);
        sViewsWithIds.put(com.elverel.genpact.R.id.group_premium, 34);
        sViewsWithIds.put(com.elverel.genpact.R.id.view4, 35);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_general, 36);
        sViewsWithIds.put(com.elverel.genpact.R.id.view5, 37);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_help, 38);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Each mCallbackN is a ClickListener built with source id N that sends clicks back to
     * onClick(N, view). The number decides which view model method runs; the field order does not.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated root and returns the 39-slot array that the private
     * constructor unpacks.
     */
    public AccountSettingsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private AccountSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable fields this binding can track, matching ids 0–11 in
        // onFieldChange. Each cast must match the view type inflated at that slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (com.elverel.app.binding2.LoadingItemBinding) bindings[22]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[32]
            );
        // Clearing the tags removes the binding markers that mapBindings read. The id-only views
        // never carried such a marker, so they are not cleared.
        this.checkBoxLinkedIn.setTag(null);
        this.checkBoxTwitter.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextFullName.setTag(null);
        this.editTextNotifyEmail.setTag(null);
        this.editTextPhone.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.switchSubscribed.setTag(null);
        this.rowTwitter.setTag(null);
        this.rowName.setTag(null);
        this.rowPhone.setTag(null);
        this.rowNotifications.setTag(null);
        this.textViewTwitterValue.setTag(null);
        this.rowEmail.setTag(null);
        this.rowSubscription.setTag(null);
        this.textViewPremiumBuy.setTag(null);
        this.rowPrivacy.setTag(null);
        this.rowSecurity.setTag(null);
        this.rowPassword.setTag(null);
        this.textTwitterScreenName.setTag(null);
        this.imageProfile.setTag(null);
        // Marks the root so this binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.elverel.app.generated.callback.ClickListener(this, 3);
        mCallback11 = new com.elverel.app.generated.callback.ClickListener(this, 11);
        mCallback7 = new com.elverel.app.generated.callback.ClickListener(this, 7);
        mCallback4 = new com.elverel.app.generated.callback.ClickListener(this, 4);
        mCallback12 = new com.elverel.app.generated.callback.ClickListener(this, 12);
        mCallback5 = new com.elverel.app.generated.callback.ClickListener(this, 5);
        mCallback1 = new com.elverel.app.generated.callback.ClickListener(this, 1);
        mCallback9 = new com.elverel.app.generated.callback.ClickListener(this, 9);
        mCallback8 = new com.elverel.app.generated.callback.ClickListener(this, 8);
        mCallback2 = new com.elverel.app.generated.callback.ClickListener(this, 2);
        mCallback10 = new com.elverel.app.generated.callback.ClickListener(this, 10);
        mCallback6 = new com.elverel.app.generated.callback.ClickListener(this, 6);
        // Schedules the first pass, which reads every observable and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so only the full-rebind bit 0x2000 is
                // left set. Every read mask in executeBindings includes that bit, so the next pass
                // refreshes all views and re-attaches the listeners.
                mDirtyFlags = 0x2000L;
        }
        // Invalidation is passed on so the child is rebuilt in the same pass, through
        // executeBindingsOn at the end of executeBindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock and the child is asked outside
            // it. Pending work in either one makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is accepted. Any other id leaves the state unchanged and returns
        // false, which tells the caller the variable was not used.
        if (84 == variableId) {
            setViewModel((com.elverel.app.ui.accountSettings.AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elverel.app.ui.accountSettings.AccountSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1000 is in every read mask in executeBindings. Setting a new view model, or
            // null, therefore makes all eleven observables be re-read and re-registered, while the
            // listeners stay attached because 0x2000 stays clear.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // case sets the single bit 1 << localFieldId. For example, the phone observable registered
        // at slot 2 arrives as case 2 and sets 0x4. A true result makes the framework request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLinkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFlag1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFlag2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelToggleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelPremiumText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPremiumFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id that has no case is ignored and triggers no rebind.
        return false;
    }
    private boolean onChangeIncludedLayout(com.elverel.app.binding2.LoadingItemBinding Binding, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and ObservableBoolean send on
        // set(). Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x3ffe mask, so this change alone re-reads no view
                    // model values. It only marks this binding as pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings registers viewModel.profileImage at slot 1, so this bit
                    // drives the 0x3002 block and the image update on imageProfile.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileText(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2 holds viewModel.phone, so this bit refreshes only editTextPhone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3 holds viewModel.twitterAccount, which feeds the text of
                    // textViewTwitterValue.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkText(androidx.databinding.ObservableField<java.lang.String> ViewModelLinkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 4 holds viewModel.notifyEmail, which feeds editTextNotifyEmail.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 5 holds viewModel.email, which feeds editTextEmail.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag1(androidx.databinding.ObservableBoolean ViewModelFlag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 6 holds viewModel.subscribed, so this bit re-checks switchSubscribed.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText2(androidx.databinding.ObservableField<java.lang.String> ViewModelText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 7 holds viewModel.twitterScreenName, which feeds textTwitterScreenName.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag2(androidx.databinding.ObservableBoolean ViewModelFlag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 8 holds viewModel.twitterConnected, which sets the checked state of
                    // checkBoxTwitter.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToggleFlag(androidx.databinding.ObservableBoolean ViewModelToggleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 9 holds the ObservableBoolean from viewModel.getLoading(), so this bit
                    // recomputes the visibility of the toolbarBinding root.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPremiumText(androidx.databinding.ObservableField<java.lang.String> ViewModelPremiumText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 10 holds viewModel.name, which feeds editTextFullName.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPremiumFlag(androidx.databinding.ObservableBoolean ViewModelPremiumFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 11 holds viewModel.twitterLinked, which sets the checked state of
                    // checkBoxLinkedIn.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * this.viewModel is read once, so every case sees the same reference. A click that arrives while
     * no view model is set does nothing. Source ids 4 and 5 reach the same method, and so do 6 and
     * 7, so two views share each of those actions.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.elverel.app.ui.accountSettings.AccountSettingsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from rowPhone through callback 1.
                    viewModel.openPhoneEdit();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from rowEmail through callback 2.
                    viewModel.openEmailEdit();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from rowSubscription through callback 3.
                    viewModel.openSubscription();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from rowPassword through callback 4.
                    viewModel.openPasswordChange();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from textTwitterScreenName through callback 5.
                    viewModel.openPasswordChange();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from rowNotifications through callback 6.
                    viewModel.openNotifications();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from textViewTwitterValue through callback 7.
                    viewModel.openNotifications();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from rowName through callback 8.
                    viewModel.openNameEdit();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from textViewPremiumBuy through callback 9.
                    viewModel.subscribe();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from rowTwitter through callback 10.
                    viewModel.syncTwitter();
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from rowSecurity through callback 11.
                    viewModel.openSecurity();
                }
                break;
            }
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from rowPrivacy through callback 12.
                    viewModel.openPrivacy();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and schedules another pass, instead of being wiped
        // out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When viewModel is null, each bound text is set
        // to null, both checkboxes and the switch are unchecked, the image receives null and the
        // toolbarBinding root becomes GONE.
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileImage = null;
        java.lang.String viewModelProfileImageGet = null;
        int viewModelToggleFlagViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTwitterAccount = null;
        java.lang.String viewModelTwitterAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotifyEmail = null;
        java.lang.String viewModelNotifyEmailGet = null;
        androidx.databinding.ObservableBoolean viewModelSubscribed = null;
        boolean viewModelSubscribedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTwitterScreenName = null;
        java.lang.String viewModelTwitterScreenNameGet = null;
        androidx.databinding.ObservableBoolean viewModelTwitterConnected = null;
        boolean viewModelTwitterConnectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        // The view model is read once, so every block below works from the same reference even if
        // setViewModel runs during the pass.
        com.elverel.app.ui.accountSettings.AccountSettingsViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelToggleFlag = null;
        boolean viewModelToggleFlagGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableBoolean viewModelTwitterLinked = null;
        boolean viewModelTwitterLinkedGet = false;

        // 0x3ffe covers bits 0x2 through 0x2000, so all view model reads are skipped when only the
        // included layout's bit 0x1 is dirty.
        if ((dirtyFlags & 0x3ffeL) != 0) {


            // Each block's mask is its field bit plus 0x1000 (view model replaced) plus 0x2000
            // (full rebind). After setViewModel, dirtyFlags is 0x1000 and all eleven blocks run.
            // After only the phone changes, it is 0x4 and only the 0x3004 block runs.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileImage
                        viewModelProfileImage = viewModel.getProfileImage();
                    }
                    // Registration runs even when the observable is null. A null drops the
                    // listener left on the previous view model's field, and a non-null observable
                    // sends its later changes to onFieldChange(1, …).
                    updateRegistration(1, viewModelProfileImage);


                    if (viewModelProfileImage != null) {
                        // read viewModel.profileImage.get()
                        viewModelProfileImageGet = viewModelProfileImage.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twitterAccount
                        viewModelTwitterAccount = viewModel.getTwitterAccount();
                    }
                    updateRegistration(3, viewModelTwitterAccount);


                    if (viewModelTwitterAccount != null) {
                        // read viewModel.twitterAccount.get()
                        viewModelTwitterAccountGet = viewModelTwitterAccount.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notifyEmail
                        viewModelNotifyEmail = viewModel.getNotifyEmail();
                    }
                    updateRegistration(4, viewModelNotifyEmail);


                    if (viewModelNotifyEmail != null) {
                        // read viewModel.notifyEmail.get()
                        viewModelNotifyEmailGet = viewModelNotifyEmail.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(5, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscribed
                        viewModelSubscribed = viewModel.getSubscribed();
                    }
                    updateRegistration(6, viewModelSubscribed);


                    if (viewModelSubscribed != null) {
                        // read viewModel.subscribed.get()
                        viewModelSubscribedGet = viewModelSubscribed.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twitterScreenName
                        viewModelTwitterScreenName = viewModel.getTwitterScreenName();
                    }
                    updateRegistration(7, viewModelTwitterScreenName);


                    if (viewModelTwitterScreenName != null) {
                        // read viewModel.twitterScreenName.get()
                        viewModelTwitterScreenNameGet = viewModelTwitterScreenName.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twitterConnected
                        viewModelTwitterConnected = viewModel.getTwitterConnected();
                    }
                    updateRegistration(8, viewModelTwitterConnected);


                    if (viewModelTwitterConnected != null) {
                        // read viewModel.twitterConnected.get()
                        viewModelTwitterConnectedGet = viewModelTwitterConnected.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleFlag
                        viewModelToggleFlag = viewModel.getLoading();
                    }
                    updateRegistration(9, viewModelToggleFlag);


                    if (viewModelToggleFlag != null) {
                        // read viewModel.toggleFlag.get()
                        viewModelToggleFlagGet = viewModelToggleFlag.get();
                    }
                    // This inner test repeats the outer mask. The 0x4000 and 0x8000 bits record
                    // which branch of the visibility choice was taken, and they change only the
                    // local copy, not mDirtyFlags.
                    if ((dirtyFlags & 0x3200L) != 0) {
                        if (viewModelToggleFlagGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read viewModel.toggleFlag.get() ? View.VISIBLE : View.GONE
                        viewModelToggleFlagViewVISIBLEViewGONE = ((viewModelToggleFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(10, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twitterLinked
                        viewModelTwitterLinked = viewModel.getTwitterLinked();
                    }
                    updateRegistration(11, viewModelTwitterLinked);


                    if (viewModelTwitterLinked != null) {
                        // read viewModel.twitterLinked.get()
                        viewModelTwitterLinkedGet = viewModelTwitterLinked.get();
                    }
            }
        }
        // View updates use the same masks as the reads above, so a view is written only when its
        // value was just read in this pass.
        if ((dirtyFlags & 0x3800L) != 0) {

            // checkBoxLinkedIn follows twitterLinked and checkBoxTwitter follows twitterConnected,
            // despite what their names suggest.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxLinkedIn, viewModelTwitterLinkedGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTwitter, viewModelTwitterConnectedGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFullName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNotifyEmail, viewModelNotifyEmailGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Visibility is set directly on the child's root view, not through the child's own
            // bindings.
            this.toolbarBinding.getRoot().setVisibility(viewModelToggleFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSubscribed, viewModelSubscribedGet);
        }
        // Listeners are attached only on a full rebind. They look up this.viewModel at click time, so
        // replacing the view model needs no re-attach.
        if ((dirtyFlags & 0x2000L) != 0) {

            // These calls decide which view fires which onClick case, so moving a callback between
            // views changes which view model action that view runs.
            this.rowTwitter.setOnClickListener(mCallback10);
            this.rowName.setOnClickListener(mCallback8);
            this.rowPhone.setOnClickListener(mCallback1);
            this.rowNotifications.setOnClickListener(mCallback6);
            this.textViewTwitterValue.setOnClickListener(mCallback7);
            this.rowEmail.setOnClickListener(mCallback2);
            this.rowSubscription.setOnClickListener(mCallback3);
            this.textViewPremiumBuy.setOnClickListener(mCallback9);
            this.rowPrivacy.setOnClickListener(mCallback12);
            this.rowSecurity.setOnClickListener(mCallback11);
            this.rowPassword.setOnClickListener(mCallback4);
            this.textTwitterScreenName.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTwitterValue, viewModelTwitterAccountGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwitterScreenName, viewModelTwitterScreenNameGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // This receives null whenever the view model, its profileImage field or that field's
            // value is null.
            com.elverel.app.binding.BindingAdapters.setDraweeImageOrDefault(this.imageProfile, viewModelProfileImageGet);
        }
        // The child runs last, after this binding has written its own views, including the
        // visibility of the child's root.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
