/*
 * Declares preference reads, writes and removals that the StoreBox library turns into an
 * implementation, each method bound to a storage key by its annotation. Several methods share a
 * key, so a write through one name is visible through every other name on that key.
 */
package com.elverel.app.prefs;

import net.orange_box.storebox.annotations.method.DefaultValue;
import net.orange_box.storebox.annotations.method.KeyByString;
import net.orange_box.storebox.annotations.method.RemoveMethod;

/**
 * Typed preference accessors; each key is bound by annotation.
 */
public interface AppPreferences {

    /**
     * These removers carry no key string, unlike every accessor below them: the caller passes the
     * key.
     */
    @RemoveMethod
    void clearOnBoarding(String key);
    /**
     * As with clearOnBoarding, what these remove depends only on the argument:
     * clearDigest("key_tutorial") would drop the tutorial flag, not the digest.
     */
    @RemoveMethod
    void clearDigest(String key);
    @RemoveMethod
    void clearHeaderColor(String key);
    @RemoveMethod
    void clearHeaderLogo(String key);
    @RemoveMethod
    void resetOnBoarding(String key);
    @RemoveMethod
    void resetDigest(String key);
    @RemoveMethod
    void resetHeaderColor(String key);
    @RemoveMethod
    void resetHeaderLogo(String key);
    @RemoveMethod
    void removeId(String key);
    @RemoveMethod
    void removeToken(String key);
    @RemoveMethod
    void remove(String key);

    /**
     * No default values: an unset flag reads false and an unset string null. Each getter and its
     * setter name the same key string, so renaming a key means changing both,
     * or reads and writes stop meeting.
     */
    @KeyByString("key_digest")
    String getDigest();
    @KeyByString("key_digest")
    void saveDigest(String value);
    @KeyByString("key_notification_popup")
    void setNotificationPopup(boolean value);
    @KeyByString("key_notification_popup")
    boolean isNotificationPopup();
    @KeyByString("key_notification_count")
    String getNotificationCount();
    @KeyByString("key_notification_count")
    void setNotificationCount(String count);
    /**
     * Reads the same key as getNotificationCount, so the two always return the same stored value.
     */
    @KeyByString("key_notification_count")
    String getPushCount();
    @DefaultValue(2131755234)
    @KeyByString("key_header_color")
    String getHeaderColor();
    @KeyByString("key_header_color")
    String getBrandColor();
    @KeyByString("key_header_color")
    void setHeaderColor(String color);
    @DefaultValue(2131755234)
    @KeyByString("key_header_logo")
    String getHeaderLogo();
    @KeyByString("key_header_logo")
    String getProfileImage();

    @KeyByString("key_header_logo")
    void setHeaderLogo(String logo);

    @KeyByString("key_linkedIn_token")
    String getLinkedInToken();

    @KeyByString("key_linkedIn_token")
    void setLinkedInToken(String token);

    @KeyByString("key_linkedInID")
    String getLinkedInId();

    @KeyByString("key_linkedInID")
    void setLinkedInId(String id);

    @KeyByString("key_onBoarding")
    void setOnBoarding(boolean value);

    @DefaultValue(2130968581)
    @KeyByString("key_onBoarding")
    boolean isOnBoarded();

    @KeyByString("key_onBoarding")
    boolean isCompanyAdded();

    @KeyByString("key_tutorial")
    void setTutorialShown(boolean value);

    @DefaultValue(2130968581)
    @KeyByString("key_tutorial")
    boolean isTutorial();

    @KeyByString("key_searchTutorial")
    void setSearchTutorialShown(boolean value);

    @DefaultValue(2130968581)
    @KeyByString("key_searchTutorial")
    boolean getSearchTutorialShown();

    @KeyByString("key_linkedIn")
    String getLinkedIn();

    @KeyByString("key_linkedIn")
    void setLinkedIn(String linkedIn);

    /**
     * getLinkedIn and getLinkedInName are the same read of key_linkedIn.
     */
    @KeyByString("key_linkedIn")
    String getLinkedInName();

    @KeyByString("key_loggedIn")
    void setLoggedIn(boolean value);

    /**
     * Writes key_loggedIn exactly as setLoggedIn does; no getter here reads that key.
     */
    @KeyByString("key_loggedIn")
    void setFlag(boolean value);



}
