package com.onesignal.n3.j;

import com.onesignal.z1;

import org.json.JSONObject;

/**
 * Single-method contract taking a JSON object and a z1 callback.
 */
public interface b {
  void a(JSONObject json, z1 callback);
}
