package com.onesignal.n3.j;

import com.onesignal.OneSignalApiResponseHandler;

import org.json.JSONObject;

/**
 * Single-method contract taking a JSON object and a OneSignalApiResponseHandler callback.
 */
public interface b {
  void a(JSONObject json, OneSignalApiResponseHandler callback);
}
