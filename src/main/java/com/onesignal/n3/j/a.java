package com.onesignal.n3.j;

import com.onesignal.OneSignalApiResponseHandler;

import java.util.List;
import java.util.Set;

/**
 * Contract only: the shown code fixes the method signatures, and any storage or ordering behaviour
 * is left to implementers.
 */
public interface a {
  void a(com.onesignal.outcomes.domain.OSOutcomeEventParams event);
  
  List<com.onesignal.influence.domain.OSInfluence> b(String key, List<com.onesignal.influence.domain.OSInfluence> items);
  
  List<com.onesignal.outcomes.domain.OSOutcomeEventParams> c();
  
  void d(Set<String> ids);
  
  void e(com.onesignal.outcomes.domain.OSOutcomeEventParams event);
  
  Set<String> f();
  
  void g(com.onesignal.outcomes.domain.OSOutcomeEventParams event);
  
  void h(String name, int count, com.onesignal.outcomes.domain.OSOutcomeEventParams event, OneSignalApiResponseHandler callback);
}
