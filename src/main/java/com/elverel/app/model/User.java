/*
 * Holds one user record: Gson fills it from the JSON keys named in the @SerializedName
 * annotations, and Android can carry it between components as a Parcelable. A User can come from
 * four places. The no-arg constructor sets every number to 0, every boolean to false and every
 * String to empty. The full constructor rejects null Strings. The masked constructor swaps chosen
 * arguments for those same defaults. The Parcel constructor, reached through CREATOR, rebuilds one
 * from a Parcel. writeToParcel and readFromParcel share one fixed field order that both must keep,
 * and five fields sit outside it. equals, hashCode and toString each cover all 41 instance fields.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final, so the instanceof test in equals can only match a User, never a subclass
 * with extra state. Most fields can be changed through setters. adminEmail, showPopup,
 * contactUsEmail, popupText and callToAction are the exception. A User kept in a HashSet or used
 * as a map key must not be changed while stored there, because its hashCode would change with it.
 */
public final class User implements Parcelable {

    /**
     * Android looks up this public static field by name when it rebuilds a User from a Parcel, so
     * it must keep its name, visibility and static modifier.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            // A null source throws here, before the Parcel constructor is entered.
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            // The returned array holds size null slots; callers fill it one element at a time
            // through createFromParcel.
            return new User[size];
        }
    };
    /**
     * Gson reads and writes each field under the key in its annotation, not under the Java name.
     * Renaming a field leaves parsing unchanged, while editing an annotation string changes which
     * key is read. The order of the declarations here has no bearing on the Parcel order, which
     * writeToParcel sets.
     */
    @SerializedName("active")
    private int active;
    @SerializedName("admin_email")
    private String adminEmail;
    @SerializedName("appName")
    private String appName;
    @SerializedName("call_to_action")
    private String callToAction;
    /**
     * An int: Gson accepts a JSON number here, and a numeric string, but any other text fails the
     * whole parse. The text field companiesExist is separate, and nothing in this class keeps the
     * count and the text in step.
     */
    @SerializedName("companiescount")
    private int companiesCount;
    @SerializedName("companiesexist")
    private String companiesExist;
    @SerializedName("contactus_email")
    private String contactUsEmail;
    @SerializedName("deviceToken")
    private String deviceToken;
    @SerializedName("email")
    private String email;
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("fullname")
    private String fullName;
    /**
     * No annotation, so Gson uses the field's own name, id, as the key. As a long it keeps values
     * beyond the int range, and it travels through the Parcel with writeLong and readLong.
     */
    private long id;
    @SerializedName("industriescount")
    private int industriesCount;
    /**
     * Like companiesExist, this String is independent of its count field; industriesCount can
     * change without it.
     */
    @SerializedName("industriesexist")
    private String industriesExist;
    /**
     * The field and the JSON key share the name isSalesforceSync. The getter is also
     * isSalesforceSync(), but the setter drops the prefix and is setSalesforceSync.
     */
    @SerializedName("isSalesforceSync")
    private boolean isSalesforceSync;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("linkedinusername")
    private String linkedinUsername;
    @SerializedName("message")
    private String message;
    /**
     * A JSON true or false maps straight onto this boolean. In a Parcel it travels as an int, and
     * only 1 reads back as true.
     */
    @SerializedName("mfarequired")
    private boolean mfaRequired;
    @SerializedName("notifyemail")
    private String notifyEmail;
    @SerializedName("persona")
    private String persona;
    @SerializedName("personaid")
    private int personaId;
    @SerializedName("phonenumber")
    private String phoneNumber;
    @SerializedName("plan")
    private String plan;
    @SerializedName("popup_text")
    private String popupText;
    @SerializedName("profilepic")
    private String profilePic;
    @SerializedName("promotioncode")
    private String promotionCode;
    @SerializedName("receipt")
    private String receipt;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("skipOnBoarding")
    private boolean skipOnBoarding;
    @SerializedName("status")
    private String status;
    @SerializedName("subscription")
    private String subscription;
    @SerializedName("token")
    private String token;
    @SerializedName("twitterSecret")
    private String twitterSecret;
    @SerializedName("twitterToken")
    private String twitterToken;
    @SerializedName("twitterusername")
    private String twitterUsername;
    @SerializedName("userType")
    private String userType;
    @SerializedName("usercompany")
    private String userCompany;
    @SerializedName("username")
    private String username;
    /**
     * showPopup is a String, not a boolean, as are adminEmail, contactUsEmail, popupText and
     * callToAction. These five have getters but no setters and are not written to a Parcel. After
     * construction, only code that writes the field directly, as Gson does, can change them.
     */
    @SerializedName("show_popup")
    private String showPopup;

    @Override
    public int describeContents() {
        // Zero tells Android that the flattened User holds no file descriptors or other special
        // objects.
        return 0;
    }

    /**
     * mask -1 has all 32 bits set, so id through refreshToken, the first 32 arguments, take their
     * defaults. mask2 511 is nine one-bits (binary 111111111), covering expiryDate through
     * callToAction. The nulls passed here are replaced before the main constructor's null checks
     * run. The result has id 0, every int 0, every boolean false and every String "". Gson builds
     * through a no-arg constructor when one exists, so absent keys keep these values.
     */
    public User() {
        this(0L, null, 0, 0, null, null, null, 0, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, null, false, null, null, null, null, null, null, null, null, null, null, -1, 511, null);
    }

    /**
     * Takes every field in the order toString prints them, with parameter names that follow the
     * JSON keys. Each String argument must be non-null; the long, the ints and the booleans are
     * stored as given, with no range check, so a negative id or count is accepted.
     */
    public User(long id, String status, int personaid, int active, String persona, String appName, String receipt, int companiescount, String notifyemail, String promotioncode, int industriescount, String token, String deviceToken, String industriesexist, String plan, String twitterusername, String fullname, String phonenumber, String companiesexist, String message, String email, String linkedinusername, String subscription, String username, String profilepic, boolean skipOnBoarding, String userType, boolean isSalesforceSync, String twitterToken, String twitterSecret, boolean mfarequired, String refresh_token, String expiry_date, String firstname, String lastname, String usercompany, String admin_email, String show_popup, String contactus_email, String popup_text, String call_to_action) {
        // All 33 String checks run before any assignment, so a null argument throws and no partly
        // filled User is produced. The exception names the offending parameter, for example
        // status.
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(persona, "persona");
        Intrinsics.checkParameterIsNotNull(appName, "appName");
        Intrinsics.checkParameterIsNotNull(receipt, "receipt");
        Intrinsics.checkParameterIsNotNull(notifyemail, "notifyemail");
        Intrinsics.checkParameterIsNotNull(promotioncode, "promotioncode");
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(deviceToken, "deviceToken");
        Intrinsics.checkParameterIsNotNull(industriesexist, "industriesexist");
        Intrinsics.checkParameterIsNotNull(plan, "plan");
        Intrinsics.checkParameterIsNotNull(twitterusername, "twitterusername");
        Intrinsics.checkParameterIsNotNull(fullname, "fullname");
        Intrinsics.checkParameterIsNotNull(phonenumber, "phonenumber");
        Intrinsics.checkParameterIsNotNull(companiesexist, "companiesexist");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(linkedinusername, "linkedinusername");
        Intrinsics.checkParameterIsNotNull(subscription, "subscription");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(profilepic, "profilepic");
        Intrinsics.checkParameterIsNotNull(userType, "userType");
        Intrinsics.checkParameterIsNotNull(twitterToken, "twitterToken");
        Intrinsics.checkParameterIsNotNull(twitterSecret, "twitterSecret");
        Intrinsics.checkParameterIsNotNull(refresh_token, "refresh_token");
        Intrinsics.checkParameterIsNotNull(expiry_date, "expiry_date");
        Intrinsics.checkParameterIsNotNull(firstname, "firstname");
        Intrinsics.checkParameterIsNotNull(lastname, "lastname");
        Intrinsics.checkParameterIsNotNull(usercompany, "usercompany");
        Intrinsics.checkParameterIsNotNull(admin_email, "admin_email");
        Intrinsics.checkParameterIsNotNull(show_popup, "show_popup");
        Intrinsics.checkParameterIsNotNull(contactus_email, "contactus_email");
        Intrinsics.checkParameterIsNotNull(popup_text, "popup_text");
        Intrinsics.checkParameterIsNotNull(call_to_action, "call_to_action");
        // The order of these assignments has no effect; only the name mapping matters, for example
        // personaid goes to personaId and refresh_token to refreshToken.
        this.id = id;
        this.status = status;
        this.personaId = personaid;
        this.active = active;
        this.persona = persona;
        this.appName = appName;
        this.receipt = receipt;
        this.companiesCount = companiescount;
        this.notifyEmail = notifyemail;
        this.promotionCode = promotioncode;
        this.industriesCount = industriescount;
        this.token = token;
        this.deviceToken = deviceToken;
        this.industriesExist = industriesexist;
        this.plan = plan;
        this.twitterUsername = twitterusername;
        this.fullName = fullname;
        this.phoneNumber = phonenumber;
        this.companiesExist = companiesexist;
        this.message = message;
        this.email = email;
        this.linkedinUsername = linkedinusername;
        this.subscription = subscription;
        this.username = username;
        this.profilePic = profilepic;
        this.skipOnBoarding = skipOnBoarding;
        this.userType = userType;
        this.isSalesforceSync = isSalesforceSync;
        this.twitterToken = twitterToken;
        this.twitterSecret = twitterSecret;
        this.mfaRequired = mfarequired;
        this.refreshToken = refresh_token;
        this.expiryDate = expiry_date;
        this.firstName = firstname;
        this.lastName = lastname;
        this.userCompany = usercompany;
        this.adminEmail = admin_email;
        this.showPopup = show_popup;
        this.contactUsEmail = contactus_email;
        this.popupText = popup_text;
        this.callToAction = call_to_action;
    }

    // Each set bit in mask (first 32 arguments) and mask2 (the rest) replaces that argument with its default.
    public User(long id, String status, int personaId, int active, String persona, String appName, String receipt, int companiesCount, String notifyEmail, String promotionCode, int industriesCount, String token, String deviceToken, String industriesExist, String plan, String twitterUsername, String fullName, String phoneNumber, String companiesExist, String message, String email, String linkedinUsername, String subscription, String username, String profilePic, boolean skipOnBoarding, String userType, boolean isSalesforceSync, String twitterToken, String twitterSecret, boolean mfaRequired, String refreshToken, String expiryDate, String firstName, String lastName, String userCompany, String adminEmail, String showPopup, String contactUsEmail, String popupText, String callToAction, int mask, int mask2, DefaultConstructorMarker marker) {
        // Defaults follow the type: 0 for numbers, false for booleans and "" for Strings. For
        // example, mask 2048 (bit 11) with mask2 0 keeps every argument except token, which
        // becomes "". mask Integer.MIN_VALUE is bit 31 alone, and it defaults only refreshToken.
        // The marker argument is never read; it keeps this signature distinct from the main
        // constructor. Because the defaults are substituted before the main constructor runs,
        // passing null for a String whose bit is set does not throw.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : status, (mask & 4) != 0 ? 0 : personaId, (mask & 8) != 0 ? 0 : active, (mask & 16) != 0 ? "" : persona, (mask & 32) != 0 ? "" : appName, (mask & 64) != 0 ? "" : receipt, (mask & 128) != 0 ? 0 : companiesCount, (mask & 256) != 0 ? "" : notifyEmail, (mask & 512) != 0 ? "" : promotionCode, (mask & 1024) != 0 ? 0 : industriesCount, (mask & 2048) != 0 ? "" : token, (mask & 4096) != 0 ? "" : deviceToken, (mask & 8192) != 0 ? "" : industriesExist, (mask & 16384) != 0 ? "" : plan, (mask & 32768) != 0 ? "" : twitterUsername, (mask & 65536) != 0 ? "" : fullName, (mask & 131072) != 0 ? "" : phoneNumber, (mask & 262144) != 0 ? "" : companiesExist, (mask & 524288) != 0 ? "" : message, (mask & 1048576) != 0 ? "" : email, (mask & 2097152) != 0 ? "" : linkedinUsername, (mask & 4194304) != 0 ? "" : subscription, (mask & 8388608) != 0 ? "" : username, (mask & 16777216) != 0 ? "" : profilePic, (mask & 33554432) != 0 ? false : skipOnBoarding, (mask & 67108864) != 0 ? "" : userType, (mask & 134217728) != 0 ? false : isSalesforceSync, (268435456 & mask) != 0 ? "" : twitterToken, (mask & 536870912) != 0 ? "" : twitterSecret, (mask & 1073741824) != 0 ? false : mfaRequired, (mask & Integer.MIN_VALUE) != 0 ? "" : refreshToken, (mask2 & 1) != 0 ? "" : expiryDate, (mask2 & 2) != 0 ? "" : firstName, (mask2 & 4) != 0 ? "" : lastName, (mask2 & 8) != 0 ? "" : userCompany, (mask2 & 16) != 0 ? "" : adminEmail, (mask2 & 32) != 0 ? "" : showPopup, (mask2 & 64) != 0 ? "" : contactUsEmail, (mask2 & 128) != 0 ? "" : popupText, (mask2 & 256) != 0 ? "" : callToAction);
    }

    /**
     * Plain read of id, with no checks on either side of this pair.
     */
    public final long getId() {
        return this.id;
    }

    /**
     * Any long is stored, including 0 and negatives. This setter changes equals and hashCode
     * results for this object.
     */
    public final void setId(long id) {
        this.id = id;
    }

    /**
     * The constructors and the setter keep status non-null, but Gson writes fields directly and
     * skips those checks. Callers therefore cannot rely on this getter, or the other String
     * getters, never returning null.
     */
    public final String getStatus() {
        return this.status;
    }

    /**
     * Like every String setter in this class, this throws on null through checkParameterIsNotNull,
     * reporting the argument under the name "<set-?>". The field is left unchanged in that case.
     */
    public final void setStatus(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.status = value;
    }

    public final int getPersonaId() {
        return this.personaId;
    }

    /**
     * Int setters such as this one take any value, including negatives; only the String setters
     * check their argument.
     */
    public final void setPersonaId(int value) {
        this.personaId = value;
    }

    /**
     * active is an int, not a boolean, so callers compare it with numbers themselves; it is
     * parcelled with writeInt and readInt.
     */
    public final int getActive() {
        return this.active;
    }

    public final void setActive(int value) {
        this.active = value;
    }

    public final String getPersona() {
        return this.persona;
    }

    public final void setPersona(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.persona = value;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.appName = value;
    }

    public final String getReceipt() {
        return this.receipt;
    }

    /**
     * The parameter name str differs from the other setters, but the null check and the assignment
     * work the same way.
     */
    public final void setReceipt(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.receipt = str;
    }

    public final int getCompaniesCount() {
        return this.companiesCount;
    }

    /**
     * The count can be set on its own; companiesExist is not touched or checked against it.
     */
    public final void setCompaniesCount(int value) {
        this.companiesCount = value;
    }

    public final String getNotifyEmail() {
        return this.notifyEmail;
    }

    public final void setNotifyEmail(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.notifyEmail = value;
    }

    public final String getPromotionCode() {
        return this.promotionCode;
    }

    public final void setPromotionCode(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.promotionCode = str;
    }

    public final int getIndustriesCount() {
        return this.industriesCount;
    }

    /**
     * As with companiesCount, nothing ties this number to the industriesExist text.
     */
    public final void setIndustriesCount(int value) {
        this.industriesCount = value;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * token, deviceToken and refreshToken are three separate Strings, and setting one leaves the
     * others untouched.
     */
    public final void setToken(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.token = value;
    }

    public final String getDeviceToken() {
        return this.deviceToken;
    }

    public final void setDeviceToken(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.deviceToken = value;
    }

    public final String getIndustriesExist() {
        return this.industriesExist;
    }

    public final void setIndustriesExist(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.industriesExist = value;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final void setPlan(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.plan = str;
    }

    public final String getTwitterUsername() {
        return this.twitterUsername;
    }

    public final void setTwitterUsername(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.twitterUsername = value;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final void setFullName(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.fullName = value;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setPhoneNumber(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.phoneNumber = value;
    }

    public final String getCompaniesExist() {
        return this.companiesExist;
    }

    public final void setCompaniesExist(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.companiesExist = value;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.message = value;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.email = value;
    }

    public final String getLinkedinUsername() {
        return this.linkedinUsername;
    }

    public final void setLinkedinUsername(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.linkedinUsername = value;
    }

    public final String getSubscription() {
        return this.subscription;
    }

    public final void setSubscription(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.subscription = str;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setUsername(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.username = value;
    }

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final void setProfilePic(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.profilePic = value;
    }

    /**
     * This boolean getter keeps the get prefix, unlike isSalesforceSync() and isMfaRequired().
     */
    public final boolean getSkipOnBoarding() {
        return this.skipOnBoarding;
    }

    public final void setSkipOnBoarding(boolean skipOnBoarding) {
        this.skipOnBoarding = skipOnBoarding;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final void setUserType(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.userType = value;
    }

    /**
     * Reads the same field that setSalesforceSync writes; the two methods differ in prefix only.
     */
    public final boolean isSalesforceSync() {
        return this.isSalesforceSync;
    }

    /**
     * Booleans need no null check, so this setter only assigns.
     */
    public final void setSalesforceSync(boolean salesforceSync) {
        this.isSalesforceSync = salesforceSync;
    }

    public final String getTwitterToken() {
        return this.twitterToken;
    }

    public final void setTwitterToken(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.twitterToken = value;
    }

    public final String getTwitterSecret() {
        return this.twitterSecret;
    }

    public final void setTwitterSecret(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.twitterSecret = value;
    }

    /**
     * Returns the field filled from the JSON key mfarequired, or set through setMfaRequired, or
     * restored from the Parcel int where only 1 means true.
     */
    public final boolean isMfaRequired() {
        return this.mfaRequired;
    }

    public final void setMfaRequired(boolean mfaRequired) {
        this.mfaRequired = mfaRequired;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * The same non-null rule as the other String setters applies, so clearing this value means
     * passing "", not null.
     */
    public final void setRefreshToken(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.refreshToken = value;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final void setExpiryDate(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.expiryDate = str;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.firstName = value;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.lastName = value;
    }

    public final String getUserCompany() {
        return this.userCompany;
    }

    public final void setUserCompany(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.userCompany = value;
    }

    /**
     * Read-only accessor. adminEmail is set only through a constructor or by Gson, and a User
     * rebuilt from a Parcel always returns "" here.
     */
    public final String getAdminEmail() {
        return this.adminEmail;
    }

    public final String getShowPopup() {
        return this.showPopup;
    }

    public final String getContactUsEmail() {
        return this.contactUsEmail;
    }

    public final String getPopupText() {
        return this.popupText;
    }

    /**
     * Like the other four read-only getters, this returns "" for a User built by the no-arg or
     * Parcel constructor unless Gson has filled it.
     */
    public final String getCallToAction() {
        return this.callToAction;
    }

    /**
     * Reads the 36 streamed fields in exactly the order writeToParcel wrote them. A Parcel carries
     * no field names, so a read that is swapped, added or removed shifts every later value onto
     * the wrong field. Each String must come back non-null, or the method throws at that point;
     * ints are stored straight away and booleans are decoded from ints.
     */
    private final void readFromParcel(Parcel parcel) {
        // id is read first and unconditionally, matching the writeLong at the head of
        // writeToParcel.
        this.id = parcel.readLong();
        // Each nested if below handles one String. When the String is non-null it is stored and
        // the code goes one level deeper; when it is null, control falls to the matching throw
        // near the end of the method. For example, if receipt reads null, id, status, personaId,
        // active, persona and appName are already set, and the method throws before companiesCount
        // is read.
        String status = parcel.readString();
        if (status != null) {
            // The value was tested non-null on the line above, so this check always passes; its
            // message text appears only in the exception it would raise.
            Intrinsics.checkExpressionValueIsNotNull(status, "source.readString()!!");
            this.status = status;
            // Ints sit between the Strings exactly where writeToParcel placed its writeInt calls.
            // That is why personaId and active are read between status and persona.
            this.personaId = parcel.readInt();
            this.active = parcel.readInt();
            String persona = parcel.readString();
            if (persona != null) {
                Intrinsics.checkExpressionValueIsNotNull(persona, "source.readString()!!");
                this.persona = persona;
                String appName = parcel.readString();
                if (appName != null) {
                    Intrinsics.checkExpressionValueIsNotNull(appName, "source.readString()!!");
                    this.appName = appName;
                    String receipt = parcel.readString();
                    if (receipt != null) {
                        Intrinsics.checkExpressionValueIsNotNull(receipt, "source.readString()!!");
                        this.receipt = receipt;
                        // companiesCount is read after receipt and before notifyEmail, matching
                        // the write side.
                        this.companiesCount = parcel.readInt();
                        String notifyEmail = parcel.readString();
                        if (notifyEmail != null) {
                            Intrinsics.checkExpressionValueIsNotNull(notifyEmail, "source.readString()!!");
                            this.notifyEmail = notifyEmail;
                            String promotionCode = parcel.readString();
                            if (promotionCode != null) {
                                Intrinsics.checkExpressionValueIsNotNull(promotionCode, "source.readString()!!");
                                this.promotionCode = promotionCode;
                                // industriesCount comes between promotionCode and token in the
                                // stream.
                                this.industriesCount = parcel.readInt();
                                String token = parcel.readString();
                                if (token != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(token, "source.readString()!!");
                                    this.token = token;
                                    String deviceToken = parcel.readString();
                                    if (deviceToken != null) {
                                        Intrinsics.checkExpressionValueIsNotNull(deviceToken, "source.readString()!!");
                                        this.deviceToken = deviceToken;
                                        String industriesExist = parcel.readString();
                                        if (industriesExist != null) {
                                            Intrinsics.checkExpressionValueIsNotNull(industriesExist, "source.readString()!!");
                                            this.industriesExist = industriesExist;
                                            String plan = parcel.readString();
                                            if (plan != null) {
                                                Intrinsics.checkExpressionValueIsNotNull(plan, "source.readString()!!");
                                                this.plan = plan;
                                                String twitterUsername = parcel.readString();
                                                if (twitterUsername != null) {
                                                    Intrinsics.checkExpressionValueIsNotNull(twitterUsername, "source.readString()!!");
                                                    this.twitterUsername = twitterUsername;
                                                    String fullName = parcel.readString();
                                                    if (fullName != null) {
                                                        Intrinsics.checkExpressionValueIsNotNull(fullName, "source.readString()!!");
                                                        this.fullName = fullName;
                                                        String phoneNumber = parcel.readString();
                                                        if (phoneNumber != null) {
                                                            Intrinsics.checkExpressionValueIsNotNull(phoneNumber, "source.readString()!!");
                                                            this.phoneNumber = phoneNumber;
                                                            String companiesExist = parcel.readString();
                                                            if (companiesExist != null) {
                                                                Intrinsics.checkExpressionValueIsNotNull(companiesExist, "source.readString()!!");
                                                                this.companiesExist = companiesExist;
                                                                String message = parcel.readString();
                                                                if (message != null) {
                                                                    Intrinsics.checkExpressionValueIsNotNull(message, "source.readString()!!");
                                                                    this.message = message;
                                                                    String email = parcel.readString();
                                                                    if (email != null) {
                                                                        Intrinsics.checkExpressionValueIsNotNull(email, "source.readString()!!");
                                                                        this.email = email;
                                                                        String linkedinUsername = parcel.readString();
                                                                        if (linkedinUsername != null) {
                                                                            Intrinsics.checkExpressionValueIsNotNull(linkedinUsername, "source.readString()!!");
                                                                            this.linkedinUsername = linkedinUsername;
                                                                            String subscription = parcel.readString();
                                                                            if (subscription != null) {
                                                                                Intrinsics.checkExpressionValueIsNotNull(subscription, "source.readString()!!");
                                                                                this.subscription = subscription;
                                                                                String username = parcel.readString();
                                                                                if (username != null) {
                                                                                    Intrinsics.checkExpressionValueIsNotNull(username, "source.readString()!!");
                                                                                    this.username = username;
                                                                                    String profilePic = parcel.readString();
                                                                                    if (profilePic != null) {
                                                                                        Intrinsics.checkExpressionValueIsNotNull(profilePic, "source.readString()!!");
                                                                                        this.profilePic = profilePic;
                                                                                        // Booleans travel as ints, and only 1 counts as
                                                                                        // true, so 0 or any other number gives false.
                                                                                        // writeToParcel writes 1 or 0.
                                                                                        this.skipOnBoarding = 1 == parcel.readInt();
                                                                                        String userType = parcel.readString();
                                                                                        if (userType != null) {
                                                                                            Intrinsics.checkExpressionValueIsNotNull(userType, "source.readString()!!");
                                                                                            this.userType = userType;
                                                                                            // Same 1-means-true decoding, placed between
                                                                                            // userType and twitterToken as on the write side.
                                                                                            this.isSalesforceSync = 1 == parcel.readInt();
                                                                                            String twitterToken = parcel.readString();
                                                                                            if (twitterToken != null) {
                                                                                                Intrinsics.checkExpressionValueIsNotNull(twitterToken, "source.readString()!!");
                                                                                                this.twitterToken = twitterToken;
                                                                                                String twitterSecret = parcel.readString();
                                                                                                if (twitterSecret != null) {
                                                                                                    Intrinsics.checkExpressionValueIsNotNull(twitterSecret, "source.readString()!!");
                                                                                                    this.twitterSecret = twitterSecret;
                                                                                                    // mfaRequired is the last int in the stream, placed
                                                                                                    // between twitterSecret and refreshToken.
                                                                                                    this.mfaRequired = 1 == parcel.readInt();
                                                                                                    String refreshToken = parcel.readString();
                                                                                                    if (refreshToken != null) {
                                                                                                        Intrinsics.checkExpressionValueIsNotNull(refreshToken, "source.readString()!!");
                                                                                                        this.refreshToken = refreshToken;
                                                                                                        String expiryDate = parcel.readString();
                                                                                                        if (expiryDate != null) {
                                                                                                            Intrinsics.checkExpressionValueIsNotNull(expiryDate, "source.readString()!!");
                                                                                                            this.expiryDate = expiryDate;
                                                                                                            String firstName = parcel.readString();
                                                                                                            if (firstName != null) {
                                                                                                                Intrinsics.checkExpressionValueIsNotNull(firstName, "source.readString()!!");
                                                                                                                this.firstName = firstName;
                                                                                                                String lastName = parcel.readString();
                                                                                                                if (lastName != null) {
                                                                                                                    Intrinsics.checkExpressionValueIsNotNull(lastName, "source.readString()!!");
                                                                                                                    this.lastName = lastName;
                                                                                                                    String userCompany = parcel.readString();
                                                                                                                    if (userCompany != null) {
                                                                                                                        Intrinsics.checkExpressionValueIsNotNull(userCompany, "source.readString()!!");
                                                                                                                        this.userCompany = userCompany;
                                                                                                                        // userCompany is the last streamed field, and this
                                                                                                                        // return skips the chain of throws that follows.
                                                                                                                        return;
                                                                                                                    }
                                                                                                                    // Intrinsics.throwNpe always throws a
                                                                                                                    // NullPointerException, so the throw null after it
                                                                                                                    // is never reached. Each such pair belongs to one of
                                                                                                                    // the if blocks above, innermost first; this one
                                                                                                                    // serves userCompany.
                                                                                                                    Intrinsics.throwNpe();
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                Intrinsics.throwNpe();
                                                                                                                throw null;
                                                                                                            }
                                                                                                            Intrinsics.throwNpe();
                                                                                                            throw null;
                                                                                                        }
                                                                                                        Intrinsics.throwNpe();
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwNpe();
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwNpe();
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwNpe();
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwNpe();
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwNpe();
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwNpe();
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwNpe();
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwNpe();
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwNpe();
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwNpe();
                                                                throw null;
                                                            }
                                                            Intrinsics.throwNpe();
                                                            throw null;
                                                        }
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // Reached only when status, the first String in the stream, reads back null.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws here and is reported as dest. The flags argument is never
        // consulted, so every call writes the same sequence.
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        // This write order is the read order in readFromParcel, so change both together. id goes
        // first as a long.
        parcel.writeLong(this.id);
        // Every String written here must be non-null, because readFromParcel throws when it reads
        // a null back. Gson stores an explicit JSON null as it is, so such a field goes out as "",
        // the value a missing key leaves. The plan, receipt, promotion, subscription and expiry
        // fields go out as they are.
        parcel.writeString(this.status != null ? this.status : "");
        // Ints have no null state, so personaId and active are written as they are, between status
        // and persona.
        parcel.writeInt(this.personaId);
        parcel.writeInt(this.active);
        parcel.writeString(this.persona != null ? this.persona : "");
        parcel.writeString(this.appName != null ? this.appName : "");
        parcel.writeString(this.receipt);
        parcel.writeInt(this.companiesCount);
        parcel.writeString(this.notifyEmail != null ? this.notifyEmail : "");
        parcel.writeString(this.promotionCode);
        parcel.writeInt(this.industriesCount);
        parcel.writeString(this.token != null ? this.token : "");
        parcel.writeString(this.deviceToken != null ? this.deviceToken : "");
        parcel.writeString(this.industriesExist != null ? this.industriesExist : "");
        parcel.writeString(this.plan);
        parcel.writeString(this.twitterUsername != null ? this.twitterUsername : "");
        parcel.writeString(this.fullName != null ? this.fullName : "");
        parcel.writeString(this.phoneNumber != null ? this.phoneNumber : "");
        parcel.writeString(this.companiesExist != null ? this.companiesExist : "");
        parcel.writeString(this.message != null ? this.message : "");
        parcel.writeString(this.email != null ? this.email : "");
        parcel.writeString(this.linkedinUsername != null ? this.linkedinUsername : "");
        parcel.writeString(this.subscription);
        parcel.writeString(this.username != null ? this.username : "");
        parcel.writeString(this.profilePic != null ? this.profilePic : "");
        // Parcel writes this boolean as an int, 1 for true and 0 for false, which readFromParcel
        // maps back by testing for 1.
        parcel.writeInt(this.skipOnBoarding ? 1 : 0);
        parcel.writeString(this.userType != null ? this.userType : "");
        parcel.writeInt(this.isSalesforceSync ? 1 : 0);
        parcel.writeString(this.twitterToken != null ? this.twitterToken : "");
        parcel.writeString(this.twitterSecret != null ? this.twitterSecret : "");
        parcel.writeInt(this.mfaRequired ? 1 : 0);
        parcel.writeString(this.refreshToken != null ? this.refreshToken : "");
        parcel.writeString(this.expiryDate);
        parcel.writeString(this.firstName != null ? this.firstName : "");
        parcel.writeString(this.lastName != null ? this.lastName : "");
        // Nothing is written after userCompany. A User rebuilt from this Parcel gets "" for
        // adminEmail, showPopup, contactUsEmail, popupText and callToAction, whatever they held
        // here.
        parcel.writeString(this.userCompany != null ? this.userCompany : "");
    }

    @Override
    public String toString() {
        // Prints all 41 fields in constructor order. The labels follow the constructor parameter
        // names, such as personaid and refresh_token, not the field names. StringBuilder.append
        // writes a null String as the text null. For example, a User from the no-arg constructor
        // prints as User(id=0, status=, personaid=0, active=0, and so on.
        StringBuilder sb = new StringBuilder();
        sb.append("User(id=");
        sb.append(this.id);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", personaid=");
        sb.append(this.personaId);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", persona=");
        sb.append(this.persona);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", receipt=");
        sb.append(this.receipt);
        sb.append(", companiescount=");
        sb.append(this.companiesCount);
        sb.append(", notifyemail=");
        sb.append(this.notifyEmail);
        sb.append(", promotioncode=");
        sb.append(this.promotionCode);
        sb.append(", industriescount=");
        sb.append(this.industriesCount);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", deviceToken=");
        sb.append(this.deviceToken);
        sb.append(", industriesexist=");
        sb.append(this.industriesExist);
        sb.append(", plan=");
        sb.append(this.plan);
        sb.append(", twitterusername=");
        sb.append(this.twitterUsername);
        sb.append(", fullname=");
        sb.append(this.fullName);
        sb.append(", phonenumber=");
        sb.append(this.phoneNumber);
        sb.append(", companiesexist=");
        sb.append(this.companiesExist);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", linkedinusername=");
        sb.append(this.linkedinUsername);
        sb.append(", subscription=");
        sb.append(this.subscription);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", profilepic=");
        sb.append(this.profilePic);
        sb.append(", skipOnBoarding=");
        sb.append(this.skipOnBoarding);
        sb.append(", userType=");
        sb.append(this.userType);
        sb.append(", isSalesforceSync=");
        sb.append(this.isSalesforceSync);
        sb.append(", twitterToken=");
        sb.append(this.twitterToken);
        sb.append(", twitterSecret=");
        sb.append(this.twitterSecret);
        sb.append(", mfarequired=");
        sb.append(this.mfaRequired);
        sb.append(", refresh_token=");
        sb.append(this.refreshToken);
        sb.append(", expiry_date=");
        sb.append(this.expiryDate);
        sb.append(", firstname=");
        sb.append(this.firstName);
        sb.append(", lastname=");
        sb.append(this.lastName);
        sb.append(", usercompany=");
        sb.append(this.userCompany);
        sb.append(", admin_email=");
        sb.append(this.adminEmail);
        sb.append(", show_popup=");
        sb.append(this.showPopup);
        sb.append(", contactus_email=");
        sb.append(this.contactUsEmail);
        sb.append(", popup_text=");
        sb.append(this.popupText);
        sb.append(", call_to_action=");
        sb.append(this.callToAction);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 at each step.
        // Int overflow wraps around, as Java int arithmetic does. Long.hashCode(id) is (int)(id ^
        // (id >>> 32)), a null String adds 0, and booleans add 1 or 0. Example: the no-arg User
        // has id 0, zero ints, false booleans and "" Strings, all contributing 0, so its hash is
        // 0.
        int result = ((Long.hashCode(this.id) * 31) + (this.status != null ? this.status.hashCode() : 0)) * 31;
        int result2 = ((((((result + this.personaId) * 31) + this.active) * 31) + (this.persona != null ? this.persona.hashCode() : 0)) * 31) + (this.appName != null ? this.appName.hashCode() : 0);
        // Locals such as receipt only hold the field for its null test; the folding is the same as
        // for the fields read inline.
        String receipt = this.receipt;
        // Stays 0 when callToAction is null, matching how every other null String contributes.
        int callToActionHash = 0;
        int result3 = ((((((result2 * 31) + (receipt != null ? receipt.hashCode() : 0)) * 31) + this.companiesCount) * 31) + (this.notifyEmail != null ? this.notifyEmail.hashCode() : 0)) * 31;
        String promotionCode = this.promotionCode;
        int result4 = ((((result3 + (promotionCode != null ? promotionCode.hashCode() : 0)) * 31) + this.industriesCount) * 31) + (this.token != null ? this.token.hashCode() : 0);
        String deviceToken = this.deviceToken;
        int result5 = ((((((((result4 * 31) + (deviceToken != null ? deviceToken.hashCode() : 0)) * 31) + (this.industriesExist != null ? this.industriesExist.hashCode() : 0)) * 31) + (this.plan != null ? this.plan.hashCode() : 0)) * 31) + (this.twitterUsername != null ? this.twitterUsername.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        int result6 = result5 + (fullName != null ? fullName.hashCode() : 0);
        String phoneNumber = this.phoneNumber;
        int result7 = ((result6 * 31) + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31;
        String companiesExist = this.companiesExist;
        int result8 = (((((((((result7 + (companiesExist != null ? companiesExist.hashCode() : 0)) * 31) + (this.message != null ? this.message.hashCode() : 0)) * 31) + (this.email != null ? this.email.hashCode() : 0)) * 31) + (this.linkedinUsername != null ? this.linkedinUsername.hashCode() : 0)) * 31) + (this.subscription != null ? this.subscription.hashCode() : 0)) * 31;
        String username = this.username;
        int result9 = (((((result8 + (username != null ? username.hashCode() : 0)) * 31) + (this.profilePic != null ? this.profilePic.hashCode() : 0)) * 31) + (this.skipOnBoarding ? 1 : 0)) * 31;
        String userType = this.userType;
        int result10 = ((((result9 + (userType != null ? userType.hashCode() : 0)) * 31 + (this.isSalesforceSync ? 1 : 0)) * 31 + (this.twitterToken != null ? this.twitterToken.hashCode() : 0)) * 31 + (this.twitterSecret != null ? this.twitterSecret.hashCode() : 0)) * 31;
        int result11 = ((result10 + (this.mfaRequired ? 1 : 0)) * 31) + (this.refreshToken != null ? this.refreshToken.hashCode() : 0);
        String expiryDate = this.expiryDate;
        int result12 = ((result11 * 31) + (expiryDate != null ? expiryDate.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        int result13 = (result12 + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        int result14 = (result13 + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String userCompany = this.userCompany;
        // A null String and "" both add 0. Two Users that differ only in that way share a hash
        // while equals tells them apart, which the hashCode contract allows.
        int result15 = (((((((((result14 + (userCompany != null ? userCompany.hashCode() : 0)) * 31) + (this.adminEmail != null ? this.adminEmail.hashCode() : 0)) * 31) + (this.showPopup != null ? this.showPopup.hashCode() : 0)) * 31) + (this.contactUsEmail != null ? this.contactUsEmail.hashCode() : 0)) * 31) + (this.popupText != null ? this.popupText.hashCode() : 0)) * 31;
        String callToAction = this.callToAction;
        if (callToAction != null) {
            callToActionHash = callToAction.hashCode();
        }
        // Adds the last field without a final multiply, so callToAction's hash lands in the low
        // end of the result.
        return result15 + callToActionHash;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once. null and any other class fail the instanceof
        // test and return false.
        if (this != o) {
            if (o instanceof User) {
                User other = (User) o;
                // All 41 fields must match: primitives by ==, and Strings by Intrinsics.areEqual,
                // which treats two nulls as equal and otherwise calls equals. The && chain stops
                // at the first mismatch. The Parcel constructor sets the five unparcelled fields
                // to "", so a User passed through a Parcel equals its source only when those five
                // were "" there.
                if (this.id == other.id && Intrinsics.areEqual(this.status, other.status) && this.personaId == other.personaId
                        && this.active == other.active && Intrinsics.areEqual(this.persona, other.persona)
                        && Intrinsics.areEqual(this.appName, other.appName) && Intrinsics.areEqual(this.receipt, other.receipt)
                        && this.companiesCount == other.companiesCount && Intrinsics.areEqual(this.notifyEmail, other.notifyEmail)
                        && Intrinsics.areEqual(this.promotionCode, other.promotionCode) && this.industriesCount == other.industriesCount
                        && Intrinsics.areEqual(this.token, other.token) && Intrinsics.areEqual(this.deviceToken, other.deviceToken)
                        && Intrinsics.areEqual(this.industriesExist, other.industriesExist) && Intrinsics.areEqual(this.plan, other.plan)
                        && Intrinsics.areEqual(this.twitterUsername, other.twitterUsername) && Intrinsics.areEqual(this.fullName, other.fullName)
                        && Intrinsics.areEqual(this.phoneNumber, other.phoneNumber) && Intrinsics.areEqual(this.companiesExist, other.companiesExist)
                        && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.email, other.email)
                        && Intrinsics.areEqual(this.linkedinUsername, other.linkedinUsername) && Intrinsics.areEqual(this.subscription, other.subscription)
                        && Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.profilePic, other.profilePic)
                        && this.skipOnBoarding == other.skipOnBoarding && Intrinsics.areEqual(this.userType, other.userType)
                        && this.isSalesforceSync == other.isSalesforceSync && Intrinsics.areEqual(this.twitterToken, other.twitterToken)
                        && Intrinsics.areEqual(this.twitterSecret, other.twitterSecret) && this.mfaRequired == other.mfaRequired
                        && Intrinsics.areEqual(this.refreshToken, other.refreshToken) && Intrinsics.areEqual(this.expiryDate, other.expiryDate)
                        && Intrinsics.areEqual(this.firstName, other.firstName) && Intrinsics.areEqual(this.lastName, other.lastName)
                        && Intrinsics.areEqual(this.userCompany, other.userCompany) && Intrinsics.areEqual(this.adminEmail, other.adminEmail)
                        && Intrinsics.areEqual(this.showPopup, other.showPopup) && Intrinsics.areEqual(this.contactUsEmail, other.contactUsEmail)
                        && Intrinsics.areEqual(this.popupText, other.popupText) && Intrinsics.areEqual(this.callToAction, other.callToAction)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Only the fields up to userCompany are parcelled; the remaining ones keep their empty defaults.
    public User(Parcel parcel) {
        // A null Parcel throws here, reported as source, before any field is assigned.
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        // readFromParcel never assigns these five. Without these lines they would stay null,
        // unlike the "" that the no-arg constructor gives them.
        this.adminEmail = "";
        this.showPopup = "";
        this.contactUsEmail = "";
        this.popupText = "";
        this.callToAction = "";
        // Fills the 36 streamed fields in stream order. A null String anywhere in the stream makes
        // this constructor throw, so no partly read User is returned.
        readFromParcel(parcel);
    }
}
