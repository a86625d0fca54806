package com.onesignal.n3.k;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class d {
  private JSONArray a;
  
  private JSONArray b;
  
  /**
   * Starting with two empty arrays means e() emits both keys, even if no setter runs.
   */
  public d() {
    this(new JSONArray(), new JSONArray());
  }
  
  /**
   * The arrays are stored by reference, so later changes made by the caller show through.
   */
  public d(JSONArray notificationIds, JSONArray inAppMessageIds) {
    this.a = notificationIds;
    this.b = inAppMessageIds;
  }
  
  /**
   * Accessor names are crossed: a() returns in-app message ids and b() returns notification ids.
   */
  public JSONArray a() {
    return this.b;
  }
  
  public JSONArray b() {
    return this.a;
  }
  
  public void c(JSONArray inAppMessageIds) {
    this.b = inAppMessageIds;
  }
  
  public void d(JSONArray notificationIds) {
    this.a = notificationIds;
  }
  
  public JSONObject e() throws JSONException {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("notification_ids", this.a);
    jsonObject.put("in_app_message_ids", this.b);
    return jsonObject;
  }
  
  public String toString() {
    return "OSOutcomeSourceBody{notificationIds=" + this.a + ", inAppMessagesIds=" + this.b + '}';
  }
}
