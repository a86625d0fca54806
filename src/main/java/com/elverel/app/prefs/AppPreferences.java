package com.elverel.app.prefs;

import n.b.a.d.a.b;
import n.b.a.d.a.d;
import n.b.a.d.a.f_2;

/**
 * Typed preference accessors; each key is bound by annotation.
 */
public interface AppPreferences {

    /**
     * These setters carry no key string, unlike every accessor below them.
     */
    @f_2
    void setStoredValueA(String str);
    @f_2
    void setStoredValueB(String str);
    @f_2
    void setStoredValueC(String str);
    @f_2
    void setStoredValueD(String str);
    @f_2
    void setStoredValueE(String str);
    @f_2
    void setStoredValueF(String str);
    @f_2
    void setStoredValueG(String str);

    /**
     * Each getter and its setter name the same key string, so renaming a key means changing both,
     * or reads and writes stop meeting.
     */
    @d("key_digest")
    String getDigest();
    @d("key_digest")
    void setDigest(String value);
    @d("key_notification_popup")
    void setNotificationPopup(boolean value);
    @d("key_notification_popup")
    boolean isNotificationPopup();
    @d("key_notification_count")
    String getNotificationCount();
    @d("key_notification_count")
    void setNotificationCount(String count);
    @b(2131755234)
    @d("key_header_color")
    String getHeaderColor();
    @d("key_header_color")
    void setHeaderColor(String color);
    @b(2131755234)
    @d("key_header_logo")
    String getHeaderLogo();

    @d("key_header_logo")
    void setHeaderLogo(String logo);

    @d("key_linkedIn_token")
    String getLinkedInToken();

    @d("key_linkedIn_token")
    void setLinkedInToken(String token);

    @d("key_linkedInID")
    String getLinkedInId();

    @d("key_linkedInID")
    void setLinkedInId(String id);

    @d("key_onBoarding")
    void setOnBoarding(boolean value);

    @b(2130968581)
    @d("key_onBoarding")
    boolean isOnBoarding();

    @d("key_tutorial")
    void setTutorial(boolean value);

    @b(2130968581)
    @d("key_tutorial")
    boolean isTutorial();

    @d("key_searchTutorial")
    void setSearchTutorial(boolean value);

    @b(2130968581)
    @d("key_searchTutorial")
    boolean isSearchTutorial();

    @d("key_linkedIn")
    String getLinkedIn();

    @d("key_linkedIn")
    void setLinkedIn(String linkedIn);



}
