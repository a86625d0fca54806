package com.elverel.app.prefs;

import net.orange_box.storebox.annotations.method.DefaultValue;
import net.orange_box.storebox.annotations.method.KeyByString;
import net.orange_box.storebox.annotations.method.RemoveMethod;

/**
 * Typed preference accessors; each key is bound by annotation.
 */
public interface AppPreferences {

    /**
     * These setters carry no key string, unlike every accessor below them.
     */
    @RemoveMethod
    void setStoredValueA(String str);
    @RemoveMethod
    void setStoredValueB(String str);
    @RemoveMethod
    void setStoredValueC(String str);
    @RemoveMethod
    void setStoredValueD(String str);
    @RemoveMethod
    void setStoredValueE(String str);
    @RemoveMethod
    void setStoredValueF(String str);
    @RemoveMethod
    void setStoredValueG(String str);

    /**
     * Each getter and its setter name the same key string, so renaming a key means changing both,
     * or reads and writes stop meeting.
     */
    @KeyByString("key_digest")
    String getDigest();
    @KeyByString("key_digest")
    void setDigest(String value);
    @KeyByString("key_notification_popup")
    void setNotificationPopup(boolean value);
    @KeyByString("key_notification_popup")
    boolean isNotificationPopup();
    @KeyByString("key_notification_count")
    String getNotificationCount();
    @KeyByString("key_notification_count")
    void setNotificationCount(String count);
    @DefaultValue(2131755234)
    @KeyByString("key_header_color")
    String getHeaderColor();
    @KeyByString("key_header_color")
    void setHeaderColor(String color);
    @DefaultValue(2131755234)
    @KeyByString("key_header_logo")
    String getHeaderLogo();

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
    boolean isOnBoarding();

    @KeyByString("key_tutorial")
    void setTutorial(boolean value);

    @DefaultValue(2130968581)
    @KeyByString("key_tutorial")
    boolean isTutorial();

    @KeyByString("key_searchTutorial")
    void setSearchTutorial(boolean value);

    @DefaultValue(2130968581)
    @KeyByString("key_searchTutorial")
    boolean isSearchTutorial();

    @KeyByString("key_linkedIn")
    String getLinkedIn();

    @KeyByString("key_linkedIn")
    void setLinkedIn(String linkedIn);



}
